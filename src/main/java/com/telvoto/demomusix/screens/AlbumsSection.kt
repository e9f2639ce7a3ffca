/*
 * Produces the albums slot content, which draws an album row only when albums exist and routes
 * each tap through albumNavigation.
 */
package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.telvoto.demomusix.components.RowWithoutText
import com.telvoto.demomusix.model.artist.albums.ArtistAlbums
import kotlin.jvm.internal.Ref

fun albumsSection(
    artistAlbums: ArtistAlbums?,
    mediaPlayer: Ref.ObjectRef<MediaPlayer>,
    navController: NavController,
    mediaPlaying: MutableState<Boolean>
): @Composable (AnimatedVisibilityScope) -> Unit {
    return {
        // A null result or a null or empty data list draws nothing, so the slot stays empty.
        if (artistAlbums != null && !artistAlbums.data.isNullOrEmpty()) {
            RowWithoutText(
                albums = artistAlbums,
                onClick = albumNavigation(mediaPlayer, navController, mediaPlaying)
            )
        }
    }
}
