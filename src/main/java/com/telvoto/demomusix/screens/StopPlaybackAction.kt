/*
 * Hides the details and player views, then stops and resets the shared player.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class StopPlaybackAction(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val showDetails: MutableState<Boolean>,
    private val showPlayer: MutableState<Boolean>,
    private val mediaPlaying: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showDetails.value = false
        showPlayer.value = false
        mediaPlayer.element.stop()
        mediaPlayer.element.reset()
        // A running position timer sees this false flag and cancels itself on its next tick.
        mediaPlaying.value = false
    }
}
