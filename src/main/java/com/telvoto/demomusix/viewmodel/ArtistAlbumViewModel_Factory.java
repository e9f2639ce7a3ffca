/*
 * Creates an ArtistAlbumViewModel from a DeezerRepository supplied by the held provider. get
 * resolves the repository at call time and hands it to newInstance, which calls the constructor.
 */
package com.telvoto.demomusix.viewmodel;

import com.telvoto.demomusix.repository.DeezerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistAlbumViewModel_Factory implements Factory<ArtistAlbumViewModel> {
  private final Provider<DeezerRepository> repositoryProvider;

  public ArtistAlbumViewModel_Factory(Provider<DeezerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArtistAlbumViewModel get() {
    // The repository is fetched on every call and newInstance always constructs, so each get
    // returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ArtistAlbumViewModel_Factory create(Provider<DeezerRepository> repositoryProvider) {
    return new ArtistAlbumViewModel_Factory(repositoryProvider);
  }

  public static ArtistAlbumViewModel newInstance(DeezerRepository repository) {
    return new ArtistAlbumViewModel(repository);
  }
}
