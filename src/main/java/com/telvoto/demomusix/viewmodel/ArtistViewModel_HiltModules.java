/*
 * Registers ArtistViewModel in two multibindings. BindsModule maps its fully qualified class name
 * to the instance as a ViewModel, and KeyModule adds the same name to a string set.
 */
package com.telvoto.demomusix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArtistViewModel_HiltModules {
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvoto.demomusix.viewmodel.ArtistViewModel")
    public abstract ViewModel binds(ArtistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the StringKey above, so the set entry and the map entry share
     * one key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvoto.demomusix.viewmodel.ArtistViewModel";
    }
  }
}
