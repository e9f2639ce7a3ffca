package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

fun playPauseAction(
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>
): () -> Unit {
    return {
        // Toggles playback. On resume, a new timer runs until the next pause, at most the full
        // track duration, for example 180,000 ms, and polls the position meanwhile.
        if (mediaPlaying.value) {
            mediaPlaying.value = false
            mediaPlayer.element.pause()
        } else {
            mediaPlaying.value = true
            mediaPlayer.element.start()
            progressTimer(
                mediaPlayer,
                mediaPlaying,
                mediaPosition,
                mediaPlayer.element.duration.toLong()
            ).start()
        }
    }
}
