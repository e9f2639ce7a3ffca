/*
 * Draws two views of the track held in a shared MediaPlayer: a compact row with a play/pause
 * button, a shortened title and a close button, and a detail panel with a close button, a
 * thumbnail, the full title, a large play/pause button and a seek slider. Both views work from the
 * same Ref.ObjectRef player and the same MutableState holders (showDetails, mediaPlaying,
 * mediaPosition, audioName). A change made through one view therefore recomposes anything else
 * that reads that state. Clicks are passed to separate action objects built from those holders.
 * The only state the views write themselves is showDetails, which the detail panel's close button
 * clears.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.R
import com.telvoto.demomusix.components.RowThumbnail
import kotlin.jvm.internal.Ref

/**
 * Keeps the shared holders as constructor fields, so the compact row is drawn by calling the
 * instance with an AnimatedVisibilityScope.
 */
private class ArtistAlbumDetails(
    private val showDetails: MutableState<Boolean>,
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>,
    private val audioName: MutableState<String>,
    private val showPlayer: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on the showDetails holder object, so the action is kept across recompositions. It
        // is rebuilt only if a different holder is passed, not when the flag's value changes.
        val onDetailsClick = remember(showDetails) { ArtistShowDetailsAction(showDetails) }
        // The whole row is one click target with the button role; the two IconButtons inside take
        // their own clicks.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .clickable(role = Role.Button, onClick = onDetailsClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.padding(start = 8.dp, end = 5.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Unlike the row click, this action is not remembered, so it is constructed
                    // anew from the same three holders on every recomposition.
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = MediaPlayPauseAction(mediaPlayer, mediaPlaying, mediaPosition)
                    ) {
                        // PlayPauseIcon is built from the playing flag, and the result is then
                        // invoked as a composable.
                        PlayPauseIcon(mediaPlaying)()
                    }
                    // Names of up to 19 characters pass through unchanged. From 20 characters on,
                    // substring(0..17) keeps indices 0 through 17, so a 25-character name shows as
                    // its first 18 characters plus three dots, 21 characters in all.
                    val text = audioName.value
                    // Long names are cut to 18 characters plus an ellipsis
                    val truncated = if (text.length < 20) text else text.substring(0..17) + "..."
                    Text(
                        text = truncated, modifier = Modifier.padding(start = 4.dp, bottom = 1.dp),
                        color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.labelMedium
                    )
                    // The weighted spacer takes all free width, which pushes the close button to
                    // the end of the row.
                    Spacer(Modifier.weight(1f))
                    // This action receives showPlayer as well as the player, showDetails and the
                    // playing flag; the detail panel below never takes showPlayer.
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = ArtistStopAndHideAction(mediaPlayer, showDetails, showPlayer, mediaPlaying)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close player"
                        )
                    }
                }
            }
        }
    }
}

/**
 * Expanded panel for the current track. Unlike the compact row, it shows the image URL from
 * audioImg and the full, untruncated name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArtistAlbumDetails(
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    showDetails: MutableState<Boolean>,
    audioImg: MutableState<String>,
    audioName: MutableState<String>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // Only clears showDetails; the player, the playing flag and the position are left as
            // they are.
            IconButton(
                onClick = { showDetails.value = false }
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Card(
            modifier = Modifier.padding(vertical = 16.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            ),
        ) {
            RowThumbnail(imageUrl = audioImg.value, showLoading = true)
        }
        Text(
            text = audioName.value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        // Built fresh on each recomposition from the player and the two playback holders, in the
        // same order the compact row uses.
        IconButton(
            onClick = MediaPlayToggle(mediaPlayer, mediaPlaying, mediaPosition),
            modifier = Modifier.size(56.dp)
        ) {
            // Shows the pause drawable while mediaPlaying is true and the play arrow otherwise, so
            // it recomposes whenever that flag flips.
            Icon(
                painter =
                if (mediaPlaying.value)
                    painterResource(R.drawable.ic_baseline_pause_24)
                else painterResource(R.drawable.ic_baseline_play_arrow_24),
                contentDescription = null,
            )
        }
        // Value and range are both milliseconds; the range end reads the duration on each
        // recomposition, so mediaPlayer.element must already be set.
        Slider(
            value = mediaPosition.value,
            onValueChange =
            MediaSeekHandler(mediaPlayer, mediaPosition),
            valueRange = 0f..mediaPlayer.element.duration.toFloat(),
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp)
        )
    }
}
