/*
 * Registers ArtistAlbumViewModel in two multibindings. BindsModule puts the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.telvoto.demomusix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistAlbumViewModel_HiltModules {
  private ArtistAlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide are identical text, so changing one
     * without the other makes the map and the set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvoto.demomusix.viewmodel.ArtistAlbumViewModel")
    public abstract ViewModel binds(ArtistAlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvoto.demomusix.viewmodel.ArtistAlbumViewModel";
    }
  }
}
