/*
 * Exposes one suspending call that fetches an artist album's tracks by id directly from the
 * injected repository, keeping no state of its own.
 */
package com.telvoto.demomusix.viewmodel

import androidx.lifecycle.ViewModel
import com.telvoto.demomusix.model.artist.album.ArtistAlbum
import com.telvoto.demomusix.repository.DeezerRepository
import javax.inject.Inject

class ArtistAlbumViewModel @Inject constructor(
    private val repository: DeezerRepository
) : ViewModel() {

    suspend fun getArtistAlbumTracks(id: Int): ArtistAlbum = repository.getArtistAlbumTracks(id)
}
