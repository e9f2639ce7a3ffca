/*
 * Draws an album header: a row with a button that stops playback and returns to the artist screen,
 * a spacer, and the track count with total duration, and below it the player panel while
 * showPlayer is true. Because the panel gets the same state holders, its writes to showPlayer or
 * the playback values recompose this header too.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.demomusix.model.artist.album.ArtistAlbum
import kotlin.jvm.internal.Ref

/**
 * Header row plus a collapsible player, written as a composable function object. The same state
 * holders are handed on to ArtistScreenDetailsContent, so the header and the player read and write one
 * shared set of values.
 */
class AlbumHeaderContent(private val albumTracks : ArtistAlbum,private val navController : NavController,private val showPlayer :MutableState<Boolean>,private val showDetails :MutableState<Boolean>, private val mediaPlayer : Ref.ObjectRef<MediaPlayer>,private val mediaPlaying : MutableState<Boolean>,private val mediaPosition : MutableState<Float>,private val audioName : MutableState<String>) :@Composable() () -> Unit {

    @Composable
    override fun invoke() {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A new StopAndNavigateAction is built on each recomposition, but it wraps the
                // same shared player reference and state, so a click always acts on the current
                // player.
                IconButton(
                    onClick = StopAndNavigateAction(mediaPlayer, navController, albumTracks, mediaPlaying),
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {

                    Icon(
                        imageVector = Icons.Rounded.KeyboardArrowRight,
                        contentDescription = "localized description",
                        modifier = Modifier.size(24.dp)
                    )
                }

                // The weighted spacer takes all leftover width, which pushes the duration text to
                // the row's end; weight is only available here because this is inside the Row's
                // scope.
                Spacer(modifier = Modifier.weight(1f))

                // The duration is treated as seconds and split into hours, minutes and seconds,
                // e.g. 3725 gives 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, so the text
                // reads "01:02:05"; %02d pads but doesn't cap, so 100 or more hours prints three
                // digits.
                Text(
                    text = String.format(
                        "%d Tracks - %02d:%02d:%02d",
                        albumTracks.nb_tracks,
                        albumTracks.duration / 3600,
                        albumTracks.duration % 3600 / 60,
                        albumTracks.duration % 60
                    ),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(end = 16.dp)
                )

            }

            // Reading showPlayer.value here subscribes this composable, so any change to the flag,
            // including one made inside the panel, animates the panel in or out.
            AnimatedVisibility(visible = showPlayer.value) {
                // The panel receives the holders themselves, not their values, so it can both read
                // and change the visibility, playback and track-name state this header shares.
                ArtistScreenDetailsContent(
                    showDetails = showDetails,
                    mediaPlayer = mediaPlayer,
                    mediaPlaying = mediaPlaying,
                    mediaPosition = mediaPosition,
                    audioName = audioName,
                    showPlayer = showPlayer
                )
            }
        }

    }

}
