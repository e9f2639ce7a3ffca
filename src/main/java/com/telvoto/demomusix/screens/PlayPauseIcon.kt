/*
 * Composable icon that reads the shared playing flag and shows a pause drawable while playing and
 * a play drawable otherwise, tinted with the theme's onTertiaryContainer colour.
 */
package com.telvoto.demomusix.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.telvoto.demomusix.R

internal class PlayPauseIcon(
    private val mediaPlaying: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = if (mediaPlaying.value) {
                painterResource(R.drawable.ic_baseline_pause_24)
            } else {
                painterResource(R.drawable.ic_baseline_play_arrow_24)
            },
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
