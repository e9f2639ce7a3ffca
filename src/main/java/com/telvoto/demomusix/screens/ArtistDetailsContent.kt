/*
 * Builds a Compose detail panel for the current track: a close-button row, a thumbnail card, the
 * track name, a play/pause button and a seek slider. All state arrives through the constructor as
 * shared MutableState holders plus a Ref around the MediaPlayer. Because composition reads their
 * .value, the panel recomposes whenever another holder of the same state changes it. The invoke
 * operator extends AnimatedVisibilityScope, so it can only be called inside an animated-visibility
 * content block.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.R
import kotlin.jvm.internal.Ref

/**
 * The player is read through its Ref element on each recomposition, so whichever MediaPlayer the
 * Ref currently holds is the one this panel queries and seeks.
 */
private class ArtistDetailsContent(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val showDetails: MutableState<Boolean>,
    private val audioImg: MutableState<String>,
    private val audioName: MutableState<String>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>
) {
    @Composable operator fun AnimatedVisibilityScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // A weight of 1 takes all free width, which pushes the close button to the row's
                // end despite Arrangement.Start.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // hideDetailsAction runs during composition, and the lambda it returns becomes the
                // click handler.
                IconButton(onClick = hideDetailsAction(showDetails = showDetails)) {
                    Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
                }
            }
            Card(modifier = Modifier.padding(vertical = 16.dp), shape = RoundedCornerShape(5.dp), elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)) {
                // cardThumbnailContent returns a function that is applied to the Card's
                // ColumnScope receiver.
                cardThumbnailContent(audioImg)(this)
            }
            Text(text = audioName.value, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(bottom = 8.dp), textAlign = TextAlign.Center)
            IconButton(onClick = playPauseAction(mediaPlayer = mediaPlayer, mediaPlaying = mediaPlaying, mediaPosition = mediaPosition), modifier = Modifier.size(56.dp)) {
                // Shows pause while mediaPlaying is true and play otherwise.
                Icon(painter = painterResource(if (mediaPlaying.value) R.drawable.ic_baseline_pause_24 else R.drawable.ic_baseline_play_arrow_24), contentDescription = null)
            }
            // Slider values share MediaPlayer's millisecond units, so dragging to 30500.7 stores
            // 30500.7 and seeks to 30500, because toInt truncates.
            Slider(value = mediaPosition.value, onValueChange = { value ->
                mediaPosition.value = value
                mediaPlayer.element.seekTo(value.toInt())
            }, valueRange = 0f..mediaPlayer.element.duration.toFloat(), modifier = Modifier.padding(top = 0.dp, start = 32.dp, end = 32.dp, bottom = 16.dp))
        }
    }
}
