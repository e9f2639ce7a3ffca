package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Updates the playback position every 100 ms while media is playing
class MediaPositionTimer(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPlaying: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 100) {

    /**
     * Fires every 100 ms. The position is copied only while mediaPlaying is true, so pausing
     * freezes the shown value.
     */
    override fun onTick(millisUntilFinished: Long) {
        // The first tick after a pause ends this timer, which keeps the shown position frozen;
        // every resume starts a new one.
        if (mediaPlaying.value) {
            mediaPosition.value = mediaPlayer.element.currentPosition.toFloat()
        } else cancel()
    }

    /**
     * Nothing to do; polling simply stops once millisInFuture has elapsed.
     */
    override fun onFinish() {}
}
