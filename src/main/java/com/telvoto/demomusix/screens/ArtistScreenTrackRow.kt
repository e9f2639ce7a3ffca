/*
 * Draws one top-track row: the album thumbnail, a shortened title and the duration, with weighted
 * spacers placing the title in the middle and the duration at the end.
 */
package com.telvoto.demomusix.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.components.RowThumbnail
import com.telvoto.demomusix.model.artist.toptracks.Data

@Composable
fun ColumnScope.ArtistScreenTrackRow(data: Data){
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        RowThumbnail(imageUrl = data.album.cover)
        // The two equal-weight spacers split the leftover width evenly, so the title sits centred
        // between the thumbnail and the duration.
        Spacer(Modifier.weight(1f))
        // Titles longer than 26 characters are cut to 23 plus "..."
        Text(if (data.title_short.length <= 26){data.title_short}else {data.title_short.substring(0, 23)+"..."},color = MaterialTheme.colorScheme.onTertiary, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, softWrap = true)
        Spacer(Modifier.weight(1f))
        // Duration is read as whole seconds and shown as zero-padded minutes and seconds, so 245
        // gives 04:05. The minutes grow past two digits above 99, so 6000 gives 100:00.
        Text("%02d:%02d".format(data.duration/60, data.duration % 60),color = MaterialTheme.colorScheme.onTertiary, textAlign = TextAlign.End)

    }
}
