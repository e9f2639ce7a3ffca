package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Polls the player position every 100 ms while playback is running.
fun progressTimer(
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>,
    millisInFuture: Long
): CountDownTimer {
    return object : CountDownTimer(millisInFuture, 100L) {
        override fun onTick(millisUntilFinished: Long) {
            // A paused tick leaves the position put and ends the timer. A 30,000 ms track gives
            // about 300 ticks.
            if (mediaPlaying.value) {
                mediaPosition.value = mediaPlayer.element.currentPosition.toFloat()
            } else cancel()
        }
        override fun onFinish() {}
    }
}
