/*
 * Registers HomeViewModel in two multibindings. BindsModule places it in a ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.telvoto.demomusix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telvoto.demomusix.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static with no parameters, so Dagger can call it without a module instance. The returned
     * name equals the StringKey literal above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.telvoto.demomusix.viewmodel.HomeViewModel";
    }
  }
}
