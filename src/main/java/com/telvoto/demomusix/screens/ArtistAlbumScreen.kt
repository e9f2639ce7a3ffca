/*
 * Shows one album. It loads the album by id through the view model, then draws the artist row, the
 * header, the player panel and one card per track, all wired to the same player holders. Per the
 * album tests, tapping a track plays its preview, and tapping the artist row stops and releases
 * the player before opening the artist.
 */
package com.telvoto.demomusix.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.demomusix.model.artist.album.ArtistAlbum
import com.telvoto.demomusix.viewmodel.ArtistAlbumViewModel

/**
 * One PlayerState for the whole screen, as on ArtistScreen. Nothing shows
 * until the album has loaded.
 */
@Composable
fun ArtistAlbumScreen(navController: NavController, viewModel: ArtistAlbumViewModel, id: Int) {
    // produceState runs the suspend load in the composition's scope and recomposes when value is
    // set; the elvis return draws nothing before then.
    val album = produceState<ArtistAlbum?>(null) { value = viewModel.getArtistAlbumTracks(id) }.value ?: return

    // Destructuring follows PlayerState's declaration order; several holders share a type, so
    // reordering PlayerState's fields would swap them without any error.
    val (mediaPlayer, showPlayer, showDetails, mediaPlaying, mediaPosition, audioName, audioUrl, audioImg) =
        remember { PlayerState() }

    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = StopAndNavigateAction(mediaPlayer, navController, album, mediaPlaying))
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            with(ArtistNameLabel(album)) { invoke() }
        }
        // The trailing () invokes the composable that AlbumHeaderContent returns.
        AlbumHeaderContent(
            album, navController, showPlayer, showDetails, mediaPlayer, mediaPlaying, mediaPosition, audioName
        )()
        ArtistAlbumColumn(showDetails, mediaPlayer, audioImg, audioName, mediaPlaying, mediaPosition)
        // Tracks are plain cards in the scrolling Column. A LazyColumn here would receive an
        // unbounded height from verticalScroll, which Compose rejects.
        album.tracks.data.forEach { track ->
            Card(
                onClick = PlayPreviewClick(
                    track, mediaPlayer.element, showPlayer, audioName, mediaPlaying, audioUrl, audioImg, mediaPosition
                ),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 5.dp)
            ) {
                AlbumRowContent(track)
            }
        }
    }
}
