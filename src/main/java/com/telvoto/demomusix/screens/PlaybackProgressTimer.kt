package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Polls the player position every 100 ms while playback is active
class PlaybackProgressTimer(private val mediaPlayer : Ref.ObjectRef<MediaPlayer>,private val mediaPlaying : MutableState<Boolean>,private val mediaPosition : MutableState<Float>,millis :Long) : CountDownTimer(millis,100) {

    override fun onTick(millisUntilFinished: Long) {

        // The position is only copied while the flag is set, so it holds its last value when
        // paused; a paused tick ends the timer.
        if (mediaPlaying.value)
            mediaPosition.value = mediaPlayer.element.currentPosition.toFloat()
        else cancel()

    }

    /**
     * Nothing is done on finish, so the position stays at the last tick's value.
     */
    override fun onFinish() {

    }

}
