/*
 * Builds the header and mini-player area of an artist screen from state hoisted by its caller.
 * ArtistScreenContent holds the artist and shared player state and renders them in Content. The
 * top row has a back button, the artist name and a fan count, and a player panel sits below it.
 * The back button goes through ArtistStopAndExitAction, which receives the player holder, the
 * navigation controller and the playing flag. The panel's visibility follows showPlayer, and the
 * other state objects are passed straight to ArtistScreenDetailsContent, so changes made there
 * reach the caller that owns them.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.demomusix.model.artist.Artist
import kotlin.jvm.internal.Ref

/**
 * Every MutableState here belongs to the caller, and this class only reads or forwards it without
 * writing it. The player sits in a Ref.ObjectRef, so whichever MediaPlayer the holder points at
 * when the code runs is the one used.
 */
class ArtistScreenContent(
    private val artist: Artist,
    private val mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    private val navController: NavController,
    private val mediaPlaying: MutableState<Boolean>,
    private val showPlayer: MutableState<Boolean>,
    private val showDetails: MutableState<Boolean>,
    private val mediaPosition: MutableState<Float>,
    private val audioName: MutableState<String>,
) {
    @Composable
    fun Content() {
        // A new action is built on every composition of Content and is called from the back
        // button's click handler.
        val stopAndExit = ArtistStopAndExitAction(
            mediaPlayer = mediaPlayer,
            navController = navController,
            mediaPlaying = mediaPlaying,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {


            Row(
                Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                IconButton(
                    onClick = { stopAndExit() },
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = 4.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    content = { ArtistScreenBackIcon() },
                )

                Text(
                    text = artist.name,
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = 16.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // With weight 1f the spacer takes all the width left after the back button and
                // name, which pushes the follower count to the row's end edge.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Shows nb_fan as it is, so 1200 renders as "1200 Followers" with no digit
                // grouping and no singular form.
                Text(
                    text = "${artist.nb_fan} Followers",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Reading showPlayer.value here ties the panel to that state, so each change
            // recomposes Content and animates the panel in or out with the default transitions.
            AnimatedVisibility(
                visible = showPlayer.value,
                content = {
                    ArtistScreenDetailsContent(
                        showDetails = showDetails,
                        mediaPlayer = mediaPlayer,
                        mediaPlaying = mediaPlaying,
                        mediaPosition = mediaPosition,
                        audioName = audioName,
                        showPlayer = showPlayer,
                    )
                }
            )
        }
    }
}

/**
 * The back button's icon.
 */
@Composable
private fun ArtistScreenBackIcon() {
    // A fixed 24 dp icon whose "Back" label is read out by accessibility services.
    Icon(
        imageVector = Icons.Rounded.KeyboardArrowLeft,
        contentDescription = "Back",
        modifier = Modifier.size(24.dp)
    )
}
