/*
 * Callable action that clears the showDetails and showPlayer flags, stops and resets the shared
 * player, and then clears the playing flag.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ArtistStopAndHideAction(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val showDetails: MutableState<Boolean>,
    private val showPlayer: MutableState<Boolean>,
    private val mediaPlaying: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDetails.value = false
        showPlayer.value = false
        mediaPlayer.element.stop()
        // Reset, unlike release, keeps the player instance usable for a new data source.
        mediaPlayer.element.reset()
        mediaPlaying.value = false
    }
}
