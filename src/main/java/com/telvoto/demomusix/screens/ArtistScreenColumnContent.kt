/*
 * Lays out a full-width, top-arranged, horizontally centred column whose only child is
 * ArtistAlbumDetails, animated in and out with showDetails. Every parameter is a shared holder
 * forwarded unchanged, so the caller and the child work on the same state objects.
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
 * Holders are passed rather than their values, so a write through any of them is seen by the
 * caller.
 */
@Composable
internal fun ArtistScreenColumnContent(
    showDetails: MutableState<Boolean>,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    audioImg: MutableState<String>,
    audioName: MutableState<String>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading showDetails.value during composition means toggling it recomposes this call.
        AnimatedVisibility(visible = showDetails.value) {
            // Receives the same showDetails holder that drives the visibility above, so setting it
            // to false from inside hides this block.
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
