/*
 * Supplies the DeezerApi binding from Modules.INSTANCE.provideDeezerApi through one shared,
 * stateless factory. Both get and the static provideDeezerApi make that call, and Preconditions
 * throws NullPointerException if the module returns null.
 */
package com.telvoto.demomusix.di;

import com.telvoto.demomusix.network.DeezerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Modules_ProvideDeezerApiFactory implements Factory<DeezerApi> {
  @Override
  public DeezerApi get() {
    return provideDeezerApi();
  }

  public static Modules_ProvideDeezerApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeezerApi provideDeezerApi() {
    return Preconditions.checkNotNullFromProvides(Modules.INSTANCE.provideDeezerApi());
  }

  /**
   * The holder class is loaded on the first create call, so JVM class initialization builds the
   * single factory instance once.
   */
  private static final class InstanceHolder {
    private static final Modules_ProvideDeezerApiFactory INSTANCE = new Modules_ProvideDeezerApiFactory();
  }
}
