/*
 * Registers GenreViewModel in two multibindings. BindsModule adds the instance to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that name to a set of strings.
 */
package com.telvoto.demomusix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenreViewModel_HiltModules {
  private GenreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body because Dagger uses the GenreViewModel binding itself as the
     * ViewModel map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvoto.demomusix.viewmodel.GenreViewModel")
    public abstract ViewModel binds(GenreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvoto.demomusix.viewmodel.GenreViewModel";
    }
  }
}
