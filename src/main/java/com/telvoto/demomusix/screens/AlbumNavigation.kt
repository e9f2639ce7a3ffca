/*
 * Builds the click handler for an album: it stops playback, frees the player and opens the album
 * screen.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.telvoto.demomusix.navigation.Screens
import kotlin.jvm.internal.Ref

fun albumNavigation(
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
        navController.navigate(Screens.ArtistAlbum.name + "/$id")
    }
}
