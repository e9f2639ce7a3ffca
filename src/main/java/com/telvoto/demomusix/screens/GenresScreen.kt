/*
 * Lists all genres under a fixed "Genres" title, as full-width cards that each show a 56dp picture
 * and the genre's name. The list loads once through the view model, and only the title shows until
 * it arrives. A tap builds the genre route from the genre's id and encoded name and navigates
 * there.
 */
package com.telvoto.demomusix.screens

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.demomusix.components.RoundedThumbnail
import com.telvoto.demomusix.model.genre.Genres
import com.telvoto.demomusix.navigation.Screens
import com.telvoto.demomusix.viewmodel.GenresViewModel

/**
 * Every genre, one card each; a card opens its genre by the same route as Home's genre row.
 */
@Composable
fun GenresScreen(navController: NavController, viewModel: GenresViewModel) {
    val genres = produceState<Genres?>(null) {
        value = viewModel.getAllGenres()
    }.value

    // The whole column scrolls, so every genre card is composed at once rather than lazily.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(
            text = "Genres",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // The safe calls draw no cards while loading, and an empty list draws none either.
        genres?.data?.forEach { genre ->
            Card(
                onClick = { navController.navigate(route = "${Screens.GenreScreen.name}/${genre.id}/${Uri.encode(genre.name)}") },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 5.dp)
            ) {
                Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // One fixed thumbnail size keeps the pictures of all cards aligned.
                    RoundedThumbnail(modifier = Modifier.size(56.dp), imageUrl = genre.picture)
                    Text(
                        text = genre.name,
                        modifier = Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
