/*
 * Toggles playback of one track's preview through a shared MediaPlayer and the Compose states that
 * a player UI reads. When nothing is playing, it either loads this preview and starts it once
 * prepared, or resumes the preview that is already loaded. When something is playing, it either
 * pauses or switches to this preview. audioUrl records which preview the player holds, and
 * mediaPlaying both marks the state and stops the progress timers.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.telvoto.demomusix.model.artist.album.DataX
import kotlinx.coroutines.runBlocking

class PlayPreviewClick(
    private val data: DataX,
    private val mediaPlayer: MediaPlayer,
    private val showPlayer: MutableState<Boolean>,
    private val audioName: MutableState<String>,
    private val mediaPlaying: MutableState<Boolean>,
    private val audioUrl: MutableState<String>,
    private val audioImg: MutableState<String>,
    private val mediaPosition: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        // The player is shown and given this track's title before any branch runs, whether it goes
        // on to start, resume or pause.
        showPlayer.value = true
        audioName.value = data.title_short
        if (!mediaPlaying.value) {
            //start media player
            runBlocking {
                try {
                    // A different or empty audioUrl means the player holds another source or
                    // nothing prepared, so it must reload rather than resume.
                    if (audioUrl.value != data.preview){
                        mediaPlayer.apply {
                            // stop and reset return the player to its idle state, which
                            // setDataSource needs, and clearing audioUrl marks that no source is
                            // ready yet.
                            stop()
                            reset()
                            audioUrl.value = ""
                            setDataSource(data.preview)
                            prepareAsync()
                            // This runs once async preparation finishes. Only then is duration
                            // valid and start allowed, so audioUrl and mediaPlaying are set here,
                            // not before; until then audioUrl stays empty, as nothing is loaded.
                            setOnPreparedListener {
                                audioImg.value = data.album.cover_big
                                it.start()
                                mediaPlaying.value = true
                                audioUrl.value = data.preview
                                //start timer for progress
                                object: CountDownTimer(duration.toLong(), 100) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        if (mediaPlaying.value)
                                            mediaPosition.value = currentPosition.toFloat()
                                        else cancel()
                                    }
                                    override fun onFinish() {}
                                }.start()
                            }
                        }
                    }
                    else{
                        // This preview is already prepared and paused, so it resumes from its
                        // current position. A new timer is needed because the old one cancelled
                        // itself at the pause.
                        audioImg.value = data.album.cover_big
                        mediaPlayer.start()
                        mediaPlaying.value = true
                        //start timer for progress
                        object: CountDownTimer(mediaPlayer.duration.toLong(), 100) {
                            override fun onTick(millisUntilFinished: Long) {
                                if (mediaPlaying.value)
                                    mediaPosition.value = mediaPlayer.currentPosition.toFloat()
                                else cancel()
                            }
                            override fun onFinish() {}
                        }.start()
                    }
                } catch (e: Exception) {
                    // The failure is only logged, and mediaPlaying is still false here, so the UI
                    // keeps showing nothing playing.
                    e.printStackTrace()
                }
            }
        }
        else {
            //pause media player
            mediaPlayer.pause()
            if (audioUrl.value == data.preview){
                mediaPlaying.value = false
            }
            else{
                // Another preview was playing, so the player switches straight to this one.
                // mediaPlaying stays true until the prepared listener runs.
                mediaPlayer.apply {
                    stop()
                    reset()
                    audioUrl.value = ""
                    runBlocking {
                        try {
                            setDataSource(data.preview)
                            prepareAsync()
                            setOnPreparedListener {
                                audioImg.value = data.album.cover_big
                                it.start()
                                mediaPlaying.value = true
                                audioUrl.value = data.preview
                                //start timer for progress
                                object: CountDownTimer(duration.toLong(), 100) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        if (mediaPlaying.value)
                                            mediaPosition.value = currentPosition.toFloat()
                                        else cancel()
                                    }
                                    override fun onFinish() {}
                                }.start()
                            }
                        } catch (e: Exception) {
                            // If loading fails, the player is left with no started source, so the
                            // flag is cleared to match.
                            mediaPlaying.value = false
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
