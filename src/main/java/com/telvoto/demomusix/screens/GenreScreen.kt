/*
 * Shows one genre. The title comes from the route's name and appears at once; the artists load by
 * the genre id and appear once they arrive. The artists sit in a card row, and tapping a card
 * opens that artist's screen.
 */
package com.telvoto.demomusix.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.demomusix.components.RowWithText
import com.telvoto.demomusix.model.genre.artists.GenreArtists
import com.telvoto.demomusix.navigation.Screens
import com.telvoto.demomusix.viewmodel.GenreViewModel

/**
 * The genre's name and its artists; a genre without artists shows only its name.
 */
@Composable
fun GenreScreen(navController: NavController, viewModel: GenreViewModel, id: Int, name: String) {
    // Loaded once, when the screen enters composition, and null until the reply arrives.
    val artists = produceState<GenreArtists?>(null) {
        value = viewModel.getGenreArtist(id)
    }.value

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = name,
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // visible follows the load, but the content is also guarded by isNotEmpty, so an empty
        // genre expands to nothing.
        AnimatedVisibility(visible = artists != null) {
            if (artists != null && artists.data.isNotEmpty()) {
                // Builds the artist route from the tapped id; for example, artist 27 opens
                // ArtistScreen/27.
                RowWithText(list = artists) { artistId ->
                    navController.navigate(route = "${Screens.ArtistScreen.name}/$artistId")
                }
            }
        }
    }
}
