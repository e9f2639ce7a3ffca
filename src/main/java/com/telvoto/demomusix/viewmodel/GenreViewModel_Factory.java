/*
 * Builds a GenreViewModel: each time get runs, it resolves a DeezerRepository from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.telvoto.demomusix.viewmodel;

import com.telvoto.demomusix.repository.DeezerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  private final Provider<DeezerRepository> repositoryProvider;

  /**
   * The provider is stored rather than resolved here, so the repository lookup waits until get is
   * called.
   */
  public GenreViewModel_Factory(Provider<DeezerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenreViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GenreViewModel_Factory create(Provider<DeezerRepository> repositoryProvider) {
    return new GenreViewModel_Factory(repositoryProvider);
  }

  public static GenreViewModel newInstance(DeezerRepository repository) {
    return new GenreViewModel(repository);
  }
}
