/*
 * Builds the click handler for a related artist: it ends playback, frees the player and opens that
 * artist's screen.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.telvoto.demomusix.navigation.Screens
import kotlin.jvm.internal.Ref

fun artistNavigation(
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    navController: NavController,
    mediaPlaying: MutableState<Boolean>
): (Int) -> Unit {
    return { id: Int ->
        mediaPlaying.value = false
        mediaPlayer.element.apply {
            stop()
            reset()
            release()
        }
        // The route is the ArtistScreen name followed by the id, so id 12 ends in /12.
        navController.navigate(Screens.ArtistScreen.name + "/$id")
    }
}
