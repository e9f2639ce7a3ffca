/*
 * Click handler for a track row: it shows the player bar, names the track, then starts, pauses or
 * switches playback on the shared MediaPlayer. Whether the clicked track is the current one is
 * decided by comparing the stored audio URL with the track's preview URL. Both play paths block
 * the calling thread until their suspend call returns.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.telvoto.demomusix.model.artist.toptracks.Data
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

class ArtistScreenPlayerToggle(
    val data: Data,
    val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    val showPlayer : MutableState<Boolean>,
    val audioName: MutableState<String>,
    val mediaPlaying : MutableState<Boolean>,
    val audioUrl : MutableState<String>,
    val audioImg: MutableState<String>,
    val mediaPosition : MutableState<Float>
):()->Unit {

    override operator fun invoke() {
        showPlayer.value = true
        audioName.value = data.title_short
        // When nothing is playing, it hands off to playPreview with the same shared state.
        if (!mediaPlaying.value) {
            runBlocking{playPreview(data,mediaPlayer,audioUrl,
                audioImg, mediaPlaying, mediaPosition
            )}
        } else {
            mediaPlayer.element.pause()
            // For the same track it stays paused and clears the flag, so the next click takes the
            // first branch.
            if (audioUrl.value == data.preview) {
                mediaPlaying.value = false

            } else {
                // A different track was selected: reset the player and prepare the new one
                mediaPlayer.element.stop()
                mediaPlayer.element.reset()
                audioUrl.value = ""
                      runBlocking{
                               ArtistScreenPlayerPrepare(
                              mediaPlayer,
                              data,
                              audioImg,
                              mediaPlaying,
                              audioUrl,
                              mediaPosition
                          ).invoke() }
            }
        }
    }

    }
