/*
 * Sits between the view models and DeezerApi. Each suspend method calls the matching endpoint with
 * the same id and returns that endpoint's model.
 */
package com.telvoto.demomusix.repository

import com.telvoto.demomusix.network.DeezerApi
import javax.inject.Inject

/**
 * Forwards each call to the api; failures reach the caller unchanged.
 */
class DeezerRepository @Inject constructor(private val api: DeezerApi) {

    /**
     * Return types are inferred, so a change to a model type in DeezerApi carries through here
     * without edits.
     */
    suspend fun getAllGenres() = api.getAllGenres()

    suspend fun getGenreArtists(id: Int) = api.getGenreArtists(id)

    suspend fun getTopArtists() = api.getTopArtists()

    suspend fun getTopAlbums() = api.getTopAlbums()

    suspend fun getTopTracks() = api.getTopTracks()

    suspend fun getArtist(id: Int) = api.getArtist(id)

    suspend fun getArtistTopTracks(id: Int) = api.getArtistTopTracks(id)

    suspend fun getArtistAlbums(id: Int) = api.getArtistAlbums(id)

    suspend fun getRelatedArtists(id: Int) = api.getRelatedArtists(id)

    suspend fun getArtistAlbumTracks(id: Int) = api.getArtistAlbumTracks(id)
}
