/*
 * Creates DeezerRepository directly through its constructor, passing a DeezerApi taken from the
 * held provider on every get call. newInstance does the same construction for callers that already
 * have an API.
 */
package com.telvoto.demomusix.repository;

import com.telvoto.demomusix.network.DeezerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeezerRepository_Factory implements Factory<DeezerRepository> {
  private final Provider<DeezerApi> apiProvider;

  public DeezerRepository_Factory(Provider<DeezerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeezerRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DeezerRepository_Factory create(Provider<DeezerApi> apiProvider) {
    return new DeezerRepository_Factory(apiProvider);
  }

  public static DeezerRepository newInstance(DeezerApi api) {
    return new DeezerRepository(api);
  }
}
