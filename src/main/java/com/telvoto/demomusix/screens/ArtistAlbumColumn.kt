/*
 * Shows the artist album details in a full-width, top-aligned column only while showDetails is
 * true, passing the same player reference and state holders straight through.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * The caller owns each state holder, and this function only forwards them, so any write made
 * through them inside ArtistAlbumDetails reaches the caller.
 */
@Composable
fun ArtistAlbumColumn(
    showDetails: MutableState<Boolean>,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    audioImg: MutableState<String>,
    audioName: MutableState<String>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Flipping showDetails animates the details in or out.
        AnimatedVisibility(visible = showDetails.value) {
            ArtistAlbumDetails(
                mediaPlayer = mediaPlayer,
                showDetails = showDetails,
                audioImg = audioImg,
                audioName = audioName,
                mediaPlaying = mediaPlaying,
                mediaPosition = mediaPosition
            )
        }
    }
}
