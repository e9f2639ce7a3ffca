/*
 * Builds a GenresViewModel from a DeezerRepository. get asks the stored provider for a repository,
 * and newInstance passes it to the constructor, so every call returns a new view model.
 */
package com.telvoto.demomusix.viewmodel;

import com.telvoto.demomusix.repository.DeezerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresViewModel_Factory implements Factory<GenresViewModel> {
  private final Provider<DeezerRepository> repositoryProvider;

  public GenresViewModel_Factory(Provider<DeezerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenresViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Unlike the key factories, create returns a new factory each time because it wraps a provider
   * that the caller supplies.
   */
  public static GenresViewModel_Factory create(Provider<DeezerRepository> repositoryProvider) {
    return new GenresViewModel_Factory(repositoryProvider);
  }

  public static GenresViewModel newInstance(DeezerRepository repository) {
    return new GenresViewModel(repository);
  }
}
