/*
 * Groups four independent suspending lookups, the genre list and the top artists, albums and
 * tracks, each passed directly through from the repository. Nothing is cached here, so callers
 * invoke them from a coroutine, in any order.
 */
package com.telvoto.demomusix.viewmodel

import androidx.lifecycle.ViewModel
import com.telvoto.demomusix.model.chart.albums.TopAlbums
import com.telvoto.demomusix.model.chart.artists.TopArtists
import com.telvoto.demomusix.model.chart.tracks.TopTracks
import com.telvoto.demomusix.model.genre.Genres
import com.telvoto.demomusix.repository.DeezerRepository
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val repository: DeezerRepository
) : ViewModel() {

    /**
     * Makes the same repository call as GenresViewModel.getAllGenres.
     */
    suspend fun getAllGenres(): Genres = repository.getAllGenres()

    suspend fun getTopArtists(): TopArtists = repository.getTopArtists()

    suspend fun getTopAlbums(): TopAlbums = repository.getTopAlbums()

    suspend fun getTopTracks(): TopTracks = repository.getTopTracks()
}
