/*
 * Exposes the ArtistViewModel key string through a single shared factory that is built lazily. get
 * and the static provide both read KeyModule.provide and reject a null result.
 */
package com.telvoto.demomusix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
