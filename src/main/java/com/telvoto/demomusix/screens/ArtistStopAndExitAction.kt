/*
 * Callable action that clears the playing flag, stops, resets and releases the shared player, then
 * pops the navigation back stack.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

internal class ArtistStopAndExitAction(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val navController: NavController,
    private val mediaPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        mediaPlaying.value = false
        mediaPlayer.element.stop()
        mediaPlayer.element.reset()
        // After release this player object is unusable, so release must be the last call made on
        // it.
        mediaPlayer.element.release()
        navController.popBackStack()
    }
}
