/*
 * Loads a track's preview URL into the shared MediaPlayer and, once it is prepared, starts
 * playback and publishes the cover, playing flag, URL and position to Compose state. Only the data
 * source is set here, so callers must hand over an idle or reset player. A countdown timer as long
 * as the track then samples the position until playing is flagged off.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.telvoto.demomusix.model.artist.toptracks.Data
import kotlin.jvm.internal.Ref

class ArtistScreenPlayerPrepare(
    val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    val data: Data,
    val audioImg: MutableState<String>,
    val mediaPlaying : MutableState<Boolean>,
    val audioUrl: MutableState<String>,
    val mediaPosition :MutableState<Float>
) {


    suspend operator fun invoke(){
        try {
            mediaPlayer.element.setDataSource(data.preview)
            mediaPlayer.element.prepareAsync()
            mediaPlayer.element.setOnPreparedListener { mp ->
                audioImg.value = data.album.cover_big
                mp.start()
                mediaPlaying.value = true
                audioUrl.value = data.preview
                // Update the current position every 100 ms while playing
                object : CountDownTimer(
                    mediaPlayer.element.duration.toLong(),
                    100
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Written only while playing; a pause keeps the last position and
                        // ends the timer, as every resume starts a new one.
                        if (mediaPlaying.value) {
                            mediaPosition.value = mediaPlayer.element.currentPosition.toFloat()
                        } else cancel()
                    }
                    override fun onFinish() {

                    }
                }.start()
            }
        } catch (e: Exception) {
            // If setDataSource or prepareAsync throws, playback stays flagged off.
            mediaPlaying.value = false
            e.printStackTrace()
        }
    }
}
