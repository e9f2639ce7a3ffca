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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * The player is held through a Ref, so handlers use whatever instance the ref holds when they run.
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
        // Kept across recompositions and rebuilt only when a different showDetails state object is
        // passed in.
        val onDetailsClick = remember(showDetails) { ToggleDetails(showDetails) }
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
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = MediaPlayClick(mediaPlayer, mediaPlaying, mediaPosition)
                    ) {
                        PlayPauseIcon(mediaPlaying)
                    }
                    // Reading the state here recomposes this row whenever the name changes.
                    val text = audioName.value
                    // Long names are cut to 18 characters plus an ellipsis
                    val truncated = if (text.length < 20) text else text.substring(0..17) + "..."
                    Text(
                        text = truncated, modifier = Modifier.padding(start = 4.dp, bottom = 1.dp),
                        color = MaterialTheme.colorScheme.onTertiaryContainer, style = MaterialTheme.typography.labelMedium
                    )
                    // The weighted spacer takes the leftover width, pushing the close button to
                    // the row's right edge.
                    Spacer(Modifier.weight(1f))
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = DetailsToggleClick(mediaPlayer, showDetails, showPlayer, mediaPlaying)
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
