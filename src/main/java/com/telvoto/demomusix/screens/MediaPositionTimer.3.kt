package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Polls the player position every 100 ms while playback is active.
class MediaPositionTimer(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>,
    millisInFuture: Long
) : CountDownTimer(
    millisInFuture,
    100
) {
    /**
     * Updates only while playing, so a paused track keeps its last position.
     */
    override fun onTick(millisUntilFinished: Long) {
        if (mediaPlaying.value) {
            mediaPosition.value = mediaPlayer.element?.currentPosition!!.toFloat()
        }
    }

    /**
     * Nothing to do; polling simply stops once millisInFuture has elapsed.
     */
    override fun onFinish() {
    }
}
