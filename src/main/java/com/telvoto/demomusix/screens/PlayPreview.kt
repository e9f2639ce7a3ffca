/*
 * Starts or resumes a track preview on a shared MediaPlayer. audioUrl works as the key for what
 * the player holds: a different preview triggers a stop, a reset and an asynchronous load, while
 * the same preview resumes without reloading. Both paths set the cover image and the playing flag.
 * Each then starts a timer that copies the player position into mediaPosition while mediaPlaying
 * stays true.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.telvoto.demomusix.model.artist.toptracks.Data
import kotlin.jvm.internal.Ref

internal suspend fun playPreview(
    data: Data,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    audioUrl: MutableState<String>,
    audioImg: MutableState<String>,
    mediaPlaying: MutableState<Boolean>,
    mediaPosition: MutableState<Float>,
) {
    try {
        if (audioUrl.value != data.preview) {

            mediaPlayer.element.stop()
            mediaPlayer.element.reset()
            // The reset player holds no track, so a failed load leaves no URL to resume.
            audioUrl.value = ""

            mediaPlayer.element.setDataSource(data.preview)
            mediaPlayer.element.prepareAsync()

            mediaPlayer.element.setOnPreparedListener { player ->
                audioImg.value = data.album.cover_big
                player.start()
                mediaPlaying.value = true
                // Set only after a successful prepare, so a failed load leaves it empty.
                audioUrl.value = data.preview

                // Ticks every 100 ms across the track's duration, so a 30000 ms preview gives
                // about 300 position updates. Setting mediaPlaying to false cancels the timer at
                // its next tick.
                object : CountDownTimer(
                    mediaPlayer.element.duration.toLong(),
                    100
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (mediaPlaying.value) {
                            mediaPosition.value =
                                mediaPlayer.element.currentPosition.toFloat()
                        } else cancel()
                    }

                    override fun onFinish() {
                    }
                }.start()
            }

        } else {
            audioImg.value = data.album.cover_big
            // The same preview is already loaded, so start continues from the player's current
            // position.
            mediaPlayer.element.start()
            mediaPlaying.value = true

            MediaPositionTimer(
                mediaPlayer = mediaPlayer,
                mediaPlaying = mediaPlaying,
                mediaPosition = mediaPosition,
                millisInFuture = mediaPlayer.element.duration.toLong(),
            ).start()
        }
    } catch (e: Exception) {
        // Any exception from the player calls, such as setDataSource on a bad URL, is printed and
        // dropped, and the state set before the failure stays as it is.
        e.printStackTrace()
    }
}
