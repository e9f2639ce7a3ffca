/*
 * Loads the full genre list through the repository on demand. Nothing is kept here, so each call
 * goes to the repository again.
 */
package com.telvoto.demomusix.viewmodel

import androidx.lifecycle.ViewModel
import com.telvoto.demomusix.model.genre.Genres
import com.telvoto.demomusix.repository.DeezerRepository
import javax.inject.Inject

class GenresViewModel @Inject constructor(
    private val repository: DeezerRepository
) : ViewModel() {

    suspend fun getAllGenres(): Genres = repository.getAllGenres()
}
