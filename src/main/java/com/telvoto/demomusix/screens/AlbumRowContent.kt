/*
 * Draws one track as a horizontal row: the album thumbnail, the shortened title and the duration
 * as minutes and seconds. Two equal-weight spacers share the width left after the fixed items, so
 * the title sits midway between thumbnail and time.
 */
package com.telvoto.demomusix.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.components.RowThumbnail
import com.telvoto.demomusix.model.artist.album.DataX

@Composable
fun ColumnScope.AlbumRowContent(data: DataX) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is drawn from the cover of the track's album.
        RowThumbnail(data.album.cover)
        Spacer(modifier = Modifier.weight(1f))
        // Titles over 26 characters are cut to 23 plus "...", so a 30-character title also shows
        // as 26 characters.
        Text(
            text = if (data.title_short.length > 26) "${data.title_short.substring(0, 23)}..." else data.title_short,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = true
        )
        Spacer(modifier = Modifier.weight(1f))
        // Duration is in seconds, so 185 shows as "03:05" and 3600 shows as "60:00", because
        // minutes are not wrapped into hours.
        Text(
            text = "%02d:%02d".format(data.duration/60, data.duration%60),
            textAlign = TextAlign.End
        )
    }
}
