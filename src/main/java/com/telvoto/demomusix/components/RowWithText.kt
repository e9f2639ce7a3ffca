/*
 * Draws a horizontal, scrolling row of picture cards for four kinds of list: genres, chart
 * artists, genre artists and related artists. Each public overload maps its items to (id, name,
 * picture) triples and hands them to the private overload. The private overload lays out the cards
 * and reports a tap as (id, name). The artist overloads drop the name and pass on only the id.
 */
package com.telvoto.demomusix.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvoto.demomusix.model.artist.related.RelatedArtists
import com.telvoto.demomusix.model.chart.artists.TopArtists
import com.telvoto.demomusix.model.genre.Genres
import com.telvoto.demomusix.model.genre.artists.GenreArtists

@Composable
fun RowWithText(
    list: Genres,
    onClick: (id: Int, name: String) -> Unit
) {
    // Genres are the only list whose callback keeps the name, because a genre route carries both
    // id and name.
    RowWithText(list.data.map { Triple(it.id, it.name, it.picture) }) { id, name -> onClick(id, name) }
}

@Composable
fun RowWithText(
    list: TopArtists,
    onClick: (id: Int) -> Unit
) {
    // Only the id is passed on, since artist routes take just /{id}.
    RowWithText(list.data.map { Triple(it.id, it.name, it.picture) }) { id, _ -> onClick(id) }
}

@Composable
fun RowWithText(
    list: GenreArtists,
    onClick: (id: Int) -> Unit
) {
    // Same mapping as for chart artists; only the model type differs.
    RowWithText(list.data.map { Triple(it.id, it.name, it.picture) }) { id, _ -> onClick(id) }
}

@Composable
fun RowWithText(
    elements: RelatedArtists,
    navigateToNewScreen: (id: Int) -> Unit
) {
    // Behaves like the other artist overloads; only the parameter names differ.
    RowWithText(elements.data.map { Triple(it.id, it.name, it.picture) }) { id, _ -> navigateToNewScreen(id) }
}

/**
 * One card per (id, name, picture): the round picture with the name under it.
 */
@Composable
private fun RowWithText(
    elements: List<Triple<Int, String, String>>,
    onClick: (id: Int, name: String) -> Unit
) {
    // LazyRow composes only the cards in view, and fillMaxWidth lets the row scroll across the
    // whole screen width.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Destructures each Triple in order as id, name, picture; no key is given, so cards are
        // tracked by position in the list.
        items(elements) { (id, name, picture) ->
            Card(
                onClick = { onClick(id, name) },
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
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Every picture gets a fixed 100dp size, so the cards of one row share one
                    // image size.
                    RoundedThumbnail(
                        modifier = Modifier.size(100.dp),
                        imageUrl = picture
                    )
                    Text(
                        text = name,
                        modifier = Modifier.padding(top = 5.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
