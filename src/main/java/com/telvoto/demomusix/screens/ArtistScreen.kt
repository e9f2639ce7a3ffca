/*
 * Shows one artist from four independent loads (artist, top tracks, albums, related artists), each
 * kept in its own state. Each section appears once its data arrives. All sections use the same
 * remembered player holders, so a preview started from the top tracks keeps playing while later
 * sections appear. The album and related-artist sections also receive the player and
 * navController.
 */
package com.telvoto.demomusix.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.telvoto.demomusix.model.artist.Artist
import com.telvoto.demomusix.model.artist.albums.ArtistAlbums
import com.telvoto.demomusix.model.artist.related.RelatedArtists
import com.telvoto.demomusix.model.artist.toptracks.ArtistTopTracks
import com.telvoto.demomusix.viewmodel.ArtistViewModel

/**
 * One PlayerState for the whole screen, handed to each part. A null
 * result is still loading, as on HomeScreen.
 */
@Composable
fun ArtistScreen(navController: NavController, viewModel: ArtistViewModel, id: Int) {
    // Each produceState launches its own coroutine, so the four requests run concurrently and may
    // finish in any order.
    val artist = produceState<Artist?>(null) { value = viewModel.getArtist(id) }.value
    val topTracks = produceState<ArtistTopTracks?>(null) { value = viewModel.getArtistTopTracks(id) }.value
    val albums = produceState<ArtistAlbums?>(null) { value = viewModel.getArtistAlbums(id) }.value
    val relatedArtists = produceState<RelatedArtists?>(null) { value = viewModel.getRelatedArtists(id) }.value

    // The order must match PlayerState's fields; holders of the same type would otherwise be
    // swapped silently.
    val (mediaPlayer, showPlayer, showDetails, mediaPlaying, mediaPosition, audioName, audioUrl, audioImg) =
        remember { PlayerState() }

    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Unlike the sections below, the header is left out rather than animated while the artist
        // loads.
        if (artist != null) {
            ArtistScreenContent(
                artist, mediaPlayer, navController, mediaPlaying, showPlayer, showDetails, mediaPosition, audioName
            ).Content()
        }
        ArtistScreenColumnContent(showDetails, mediaPlayer, audioImg, audioName, mediaPlaying, mediaPosition)
        // AnimatedVisibility keeps a section out of the layout until visible becomes true, then
        // expands it. The content lambda is built even while its data is null, so these builders
        // must accept null arguments.
        AnimatedVisibility(
            visible = topTracks != null,
            content = topTracksContent(
                topTracks, mediaPlayer, showPlayer, audioName, mediaPlaying, audioUrl, audioImg, mediaPosition
            )
        )
        AnimatedVisibility(visible = albums != null, content = albumsSection(albums, mediaPlayer, navController, mediaPlaying))
        AnimatedVisibility(
            visible = relatedArtists != null,
            content = relatedArtistsSection(relatedArtists, mediaPlayer, navController, mediaPlaying)
        )
    }
}
