/*
 * Shows a pause icon while the shared playing flag is true, else a play icon, tinted from the
 * theme.
 */
package com.telvoto.demomusix.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.telvoto.demomusix.R

class PlaybackIcon(private val mediaPlaying: MutableState<Boolean>) {

    @Composable
    fun Content() {
        // Reading the state here recomposes this icon whenever the flag flips.
        val painter = if (mediaPlaying.value)
            painterResource(R.drawable.ic_baseline_pause_24)
        else
            painterResource(R.drawable.ic_baseline_play_arrow_24)

        Icon(
            painter = painter,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
