/*
 * Produces the top-tracks slot content: one tappable card per track in a full-width column, drawn
 * only when the track list is not empty. Each card gets a click handler from
 * ArtistScreenPlayerToggle, built with the shared player Ref and the player state holders, so
 * every card acts on the same player and the same state. The card body is ArtistScreenTrackRow,
 * while the card itself takes the tap.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.model.artist.toptracks.ArtistTopTracks
import kotlin.jvm.internal.Ref

fun topTracksContent(
    artistTopTracks: ArtistTopTracks?,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    showPlayer: MutableState<Boolean>,
    audioName: MutableState<String>,
    mediaPlaying: MutableState<Boolean>,
    audioUrl: MutableState<String>,
    audioImg: MutableState<String>,
    mediaPosition: MutableState<Float>
): @Composable (AnimatedVisibilityScope) -> Unit {
    return {
        // With no result or an empty list nothing is drawn, not even the column.
        if (artistTopTracks != null && !artistTopTracks.data.isNullOrEmpty()) {
            // Top arrangement with centered children stacks the cards from the top of the slot.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Cards follow the order of data, and a fresh handler is made for each track on
                // every composition, each one capturing its own track.
                artistTopTracks.data.forEach { track ->
                    val clickAction = ArtistScreenPlayerToggle(
                        track,
                        mediaPlayer,
                        showPlayer,
                        audioName,
                        mediaPlaying,
                        audioUrl,
                        audioImg,
                        mediaPosition
                    )
                    // The whole card is the tap target; ArtistScreenTrackRow draws its body.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 5.dp),
                        onClick = clickAction,
                        shape = RoundedCornerShape(5.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.tertiary
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
                        content = { ArtistScreenTrackRow(track) }
                    )
                }
            }
        }
    }
}
