/*
 * Groups four suspending lookups keyed by the same artist id, each forwarding directly to the
 * injected repository and returning its result unchanged. The view model holds no state, so
 * callers run these from a coroutine in any order they need.
 */
package com.telvoto.demomusix.viewmodel

import androidx.lifecycle.ViewModel
import com.telvoto.demomusix.model.artist.Artist
import com.telvoto.demomusix.model.artist.albums.ArtistAlbums
import com.telvoto.demomusix.model.artist.related.RelatedArtists
import com.telvoto.demomusix.model.artist.toptracks.ArtistTopTracks
import com.telvoto.demomusix.repository.DeezerRepository
import javax.inject.Inject

class ArtistViewModel @Inject constructor(
    private val repository: DeezerRepository
) : ViewModel() {

    /**
     * Results are not stored here, so every call goes to the repository again.
     */
    suspend fun getArtist(id: Int): Artist = repository.getArtist(id)

    suspend fun getArtistTopTracks(id: Int): ArtistTopTracks = repository.getArtistTopTracks(id)

    suspend fun getArtistAlbums(id: Int): ArtistAlbums = repository.getArtistAlbums(id)

    suspend fun getRelatedArtists(id: Int): RelatedArtists = repository.getRelatedArtists(id)

}
