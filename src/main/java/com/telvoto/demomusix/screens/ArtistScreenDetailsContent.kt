/*
 * Draws a compact player row for the artist screen as an extension on AnimatedVisibilityScope. All
 * state arrives as MutableState holders plus a Ref to the MediaPlayer, which the row and its
 * actions read and write together. Tapping the whole row hands showDetails to
 * ArtistShowDetailsAction. A small button plays or pauses through MediaPlayPauseAction, the track
 * name is shown in shortened form, and a close button calls ArtistStopAndHideAction.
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

@Composable
internal fun AnimatedVisibilityScope.ArtistScreenDetailsContent(
    showDetails: MutableState<Boolean>,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>,
    audioName: MutableState<String>,
    showPlayer: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable(
                role = Role.Button,
                onClick = remember(showDetails) { ArtistShowDetailsAction(showDetails) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 8.dp, end = 5.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                IconButton(
                    modifier = Modifier.size(24.dp),
                    onClick = MediaPlayPauseAction(mediaPlayer, mediaPlaying, mediaPosition)) {
                    // PlayPauseIcon returns a composable that is invoked at once, so the icon
                    // follows mediaPlaying whenever it changes.
                    PlayPauseIcon(mediaPlaying)()
                }

                // Long names are cut to 18 characters plus an ellipsis
                val name = audioName.value
                // Names under 20 characters are shown whole, so a 19-character name stays as it
                // is. From 20 characters on, a 30-character name becomes 18 characters plus "...",
                // which is 21 in all.
                val displayName = if (name.length < 20) name else name.substring(0, 18) + "..."
                Text(
                    text = displayName,
                    modifier = Modifier.padding(start = 4.dp, bottom = 1.dp),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.labelMedium
                )


                // The weighted Spacer takes all the leftover width in the Row, which pushes the
                // close button to the far end.
                Spacer(modifier = Modifier.weight(1f))

                IconButton(
                    modifier = Modifier.size(24.dp),
                    onClick = ArtistStopAndHideAction(mediaPlayer, showDetails, showPlayer, mediaPlaying)) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close player"
                    )
                }

            }
        }
    }
}
