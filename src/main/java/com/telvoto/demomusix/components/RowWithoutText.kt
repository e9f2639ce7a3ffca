/*
 * Draws a horizontally scrolling row of image-only cards, one per entry in the given model's data
 * list, each showing a cover picture through RowThumbnail. Three overloads share the same layout
 * and differ only in their input model and click handling. The two album overloads pass the tapped
 * entry's id to onClick. The track overload takes each track's album cover and gives its cards no
 * click action.
 */
package com.telvoto.demomusix.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.model.artist.albums.ArtistAlbums
import com.telvoto.demomusix.model.chart.albums.TopAlbums
import com.telvoto.demomusix.model.chart.tracks.TopTracks

/**
 * Overload for chart albums; tapping a card sends that album entry's id, not its position, to the
 * caller.
 */
@Composable
fun RowWithoutText(
    topAlbums: TopAlbums,
    onClick: (id : Int) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One card is composed per element of data, with no explicit key, so items are keyed by
        // position; an empty list yields a row holding only its 8dp content padding.
        items(topAlbums.data) { data ->
            val coverImage = data.cover_big

            // The 10dp end padding spaces neighbouring cards and also follows the last card, so
            // the row ends with 10dp plus the 8dp content padding.
            Card(
                onClick = { onClick(data.id) },
                modifier = Modifier
                    .padding(
                        end = 10.dp
                    ),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 5.dp
                )
            ) {
                // The Column centres the thumbnail both ways inside the card; it is the card's
                // only child.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RowThumbnail(
                        imageUrl = coverImage
                    )
                }
            }
        }
    }
}


/**
 * Same layout as the chart-album overload, fed from an artist's album list, and likewise reporting
 * the tapped album's id.
 */
@Composable
fun RowWithoutText(
    albums: ArtistAlbums,
    onClick: (id : Int) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(albums.data) { data ->
            val coverImage = data.cover_big

            Card(
                onClick = { onClick(data.id) },
                modifier = Modifier
                    .padding(
                        end = 10.dp
                    ),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 5.dp
                )
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RowThumbnail(
                        imageUrl = coverImage
                    )
                }
            }
        }
    }
}


/**
 * Track overload: it has no onClick parameter and its Card is built without onClick, so these
 * cards do not react to taps.
 */
@Composable
fun RowWithoutText(
    topTracks: TopTracks
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image comes from data.album.cover_big, so every track entry needs its album to build
        // a card.
        items(topTracks.data) { data ->
            val coverImage = data.album.cover_big

            Card(
                modifier = Modifier
                    .padding(
                        end = 10.dp
                    ),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 5.dp
                )
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RowThumbnail(
                        imageUrl = coverImage
                    )
                }
            }
        }
    }
}
