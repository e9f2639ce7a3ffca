/*
 * Shows the album's artist name as a bold, centered, small-text label with 5 dp of end padding.
 */
package com.telvoto.demomusix.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.model.artist.album.ArtistAlbum

/**
 * Has a RowScope receiver, so it is invoked inside a Row: with(ArtistNameLabel(albumTracks)) { invoke() }.
 */
class ArtistNameLabel(private val albumTracks : ArtistAlbum) {
    /**
     * As a RowScope extension it can only be called where a RowScope receiver is in scope,
     * although the body itself uses no RowScope member.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = albumTracks.artist.name,
            modifier = Modifier.padding(end = 5.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }

}
