package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class MediaPlayPauseAction(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        if (mediaPlaying.value) {
            mediaPlaying.value = false
            mediaPlayer.element.pause()
        } else {
            mediaPlaying.value = true
            mediaPlayer.element.start()
            // Each resume starts a new timer that runs until the next pause, at most the full track
            // duration; a 180000 ms track gets up to 1800 ticks.
            MediaPositionTimer(
                mediaPlayer,
                mediaPlaying,
                mediaPosition,
                millisInFuture = mediaPlayer.element.duration.toLong()
            ).start()
        }

    }
}
