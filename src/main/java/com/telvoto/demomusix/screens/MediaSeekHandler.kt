/*
 * Seeking stores the chosen slider position in the shared state, then moves the player to it.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class MediaSeekHandler(
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val mediaPosition: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(position: Float) {
        mediaPosition.value = position
        // The float is truncated to whole milliseconds, so 1234.9 seeks to 1234.
        mediaPlayer.element.seekTo(position.toInt())
    }
}
