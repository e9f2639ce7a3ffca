package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class TogglePlaybackAction(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>
) : () -> Unit {

    /**
     * The flag flips before each player call.
     */
    override fun invoke() {
        if (mediaPlaying.value) {
            mediaPlaying.value = false
            mediaPlayer.element.pause()
        } else {
            mediaPlaying.value = true
            mediaPlayer.element.start()
            // The timer lasts until the next pause, at most the track duration in milliseconds. For
            // example, a 180000 ms track gives up to 1800 ticks at 100 ms.
            MediaPositionTimer(mediaPlayer, mediaPlaying, mediaPosition, mediaPlayer.element.duration.toLong()).start()
        }
    }
}
