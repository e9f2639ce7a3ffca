/*
 * Serves the GenresViewModel key string from KeyModule.provide through a single factory created
 * lazily. get delegates to the static provide, which throws on a null value.
 */
package com.telvoto.demomusix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, which creates this one instance.
   */
  private static final class InstanceHolder {
    private static final GenresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
