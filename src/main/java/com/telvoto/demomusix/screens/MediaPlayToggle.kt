package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class MediaPlayToggle(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>
) : () -> Unit {
    /**
     * Flips mediaPlaying before touching the player, so the icon and the timer's ticks see the new
     * state.
     */
    override fun invoke() {
        if (mediaPlaying.value) {
            mediaPlaying.value = false
            mediaPlayer.element.pause()
        } else {
            mediaPlaying.value = true
            mediaPlayer.element.start()
            // Keeps the slider in step with playback. Runs until the next pause, at most the whole
            // track length; a 180000 ms track gives up to 1800 ticks.
            MediaProgressTimer(
                mediaPlayer,
                mediaPlaying,
                mediaPosition,
                mediaPlayer.element.duration.toLong()
            ).start()
        }
    }
}
