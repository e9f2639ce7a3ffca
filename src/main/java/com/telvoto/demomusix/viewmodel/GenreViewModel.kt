/*
 * Returns the repository's GenreArtists result for the given genre id unchanged, through one
 * suspending call that stores nothing.
 */
package com.telvoto.demomusix.viewmodel

import androidx.lifecycle.ViewModel
import com.telvoto.demomusix.model.genre.artists.GenreArtists
import com.telvoto.demomusix.repository.DeezerRepository
import javax.inject.Inject

class GenreViewModel @Inject constructor(
    private val repository: DeezerRepository
) : ViewModel() {

    suspend fun getGenreArtist(id: Int): GenreArtists = repository.getGenreArtists(id)
}
