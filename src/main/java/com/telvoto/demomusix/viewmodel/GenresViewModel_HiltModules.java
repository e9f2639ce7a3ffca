/*
 * Registers GenresViewModel in two multibindings. BindsModule maps its fully qualified class name
 * to the instance as a ViewModel, and KeyModule adds that name to a string set.
 */
package com.telvoto.demomusix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenresViewModel_HiltModules {
  private GenresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal and the KeyModule return value are the same text, which keeps each map
     * entry paired with its set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.telvoto.demomusix.viewmodel.GenresViewModel")
    public abstract ViewModel binds(GenresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvoto.demomusix.viewmodel.GenresViewModel";
    }
  }
}
