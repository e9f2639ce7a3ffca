/*
 * Builds a DeezerRepository through Modules.INSTANCE.provideDeezerRepository. It feeds that method
 * a DeezerApi taken from the held provider each time get runs. The constructor and create only
 * store the provider, and the static method lets a caller pass an API directly.
 */
package com.telvoto.demomusix.di;

import com.telvoto.demomusix.network.DeezerApi;
import com.telvoto.demomusix.repository.DeezerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Modules_ProvideDeezerRepositoryFactory implements Factory<DeezerRepository> {
  private final Provider<DeezerApi> apiProvider;

  public Modules_ProvideDeezerRepositoryFactory(Provider<DeezerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeezerRepository get() {
    return provideDeezerRepository(apiProvider.get());
  }

  public static Modules_ProvideDeezerRepositoryFactory create(Provider<DeezerApi> apiProvider) {
    return new Modules_ProvideDeezerRepositoryFactory(apiProvider);
  }

  public static DeezerRepository provideDeezerRepository(DeezerApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(Modules.INSTANCE.provideDeezerRepository(api));
  }
}
