/*
 * Click handler that halts playback, frees the shared player and opens the album artist's screen.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.telvoto.demomusix.model.artist.album.ArtistAlbum
import com.telvoto.demomusix.navigation.Screens
import kotlin.jvm.internal.Ref

class StopAndNavigateAction(private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,private val navController : NavController,private val albumTracks : ArtistAlbum,private val mediaPlaying : MutableState<Boolean>) : ()-> Unit {

    override fun invoke() {

        // The flag is cleared first so that a running PlaybackProgressTimer cancels on its next
        // tick instead of reading the released player.
        mediaPlaying.value = false

        mediaPlayer.element.stop()
        mediaPlayer.element.reset()
        // After release the player object can't be used again; a new MediaPlayer has to be stored
        // in the reference before anything plays.
        mediaPlayer.element.release()

        // The route is the ArtistScreen name, a slash and the album artist's id.
        navController.navigate("${Screens.ArtistScreen.name}/${albumTracks.artist.id}")

    }
}
