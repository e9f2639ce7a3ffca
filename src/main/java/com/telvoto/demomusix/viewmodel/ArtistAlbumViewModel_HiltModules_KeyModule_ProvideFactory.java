/*
 * Supplies the ArtistAlbumViewModel key string from KeyModule.provide through one shared factory
 * instance and throws if the value is null. get delegates to the static provide.
 */
package com.telvoto.demomusix.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArtistAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArtistAlbumViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates this single instance when create first touches the holder.
   */
  private static final class InstanceHolder {
    private static final ArtistAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtistAlbumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
