package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Polls every 100 ms for millisInFuture, copying the player position in milliseconds into
 * mediaPosition.
 */
internal class MediaProgressTimer(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 100) {
    override fun onTick(millisUntilFinished: Long) {
        // A paused tick leaves the slider where it is and ends the timer; a resume starts a new one.
        if (mediaPlaying.value)
            mediaPosition.value = mediaPlayer.element.currentPosition.toFloat()
        else cancel()
    }

    override fun onFinish() {
        // All done.
    }
}
