/*
 * Produces the related-artists slot content: a RowWithText of the artists, drawn only when there
 * are any, with each tap going through artistNavigation.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.telvoto.demomusix.components.RowWithText
import com.telvoto.demomusix.model.artist.related.RelatedArtists
import kotlin.jvm.internal.Ref

fun relatedArtistsSection(
    relatedArtists: RelatedArtists?,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    navController: NavController,
    mediaPlaying: MutableState<Boolean>
): @Composable (AnimatedVisibilityScope) -> Unit {
    return {
        // A null result or a null or empty data list renders nothing.
        if (relatedArtists != null && !relatedArtists.data.isNullOrEmpty()) {
            RowWithText(
                elements = relatedArtists,
                navigateToNewScreen = artistNavigation(mediaPlayer, navController, mediaPlaying)
            )
        }
    }
}
