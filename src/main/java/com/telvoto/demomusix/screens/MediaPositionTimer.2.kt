package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Refreshes the shown playback position every 100 ms while the media is playing.
class MediaPositionTimer(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        // Ticks continue while paused, so this check keeps the shown position frozen until
        // playback resumes.
        if (mediaPlaying.value) {
            mediaPosition.value = mediaPlayer.element.currentPosition.toFloat()
        }
    }

    override fun onFinish() {
    }
}
