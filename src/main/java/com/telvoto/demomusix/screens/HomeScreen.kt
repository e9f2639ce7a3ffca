/*
 * Builds the home screen: a header with a theme toggle, then three sections for genres, top
 * artists and top albums. Each section gets its data from one suspend call to the view model.
 * While a section's value is null, its heading shows a no-connection icon. Once data arrives, the
 * icon gives way to a horizontal list whose taps navigate to a detail route built from the item's
 * id. The theme flag is read from ThemeDataStore's getTheme flow and written back through
 * saveTheme by the header button. The whole column scrolls vertically.
 */
package com.telvoto.demomusix.screens

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LightMode
import androidx.compose.material.icons.rounded.NightlightRound
import androidx.compose.material.icons.rounded.SignalCellularConnectedNoInternet0Bar
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.demomusix.ThemeDataStore
import com.telvoto.demomusix.components.RowWithText
import com.telvoto.demomusix.components.RowWithoutText
import com.telvoto.demomusix.model.chart.albums.TopAlbums
import com.telvoto.demomusix.model.chart.artists.TopArtists
import com.telvoto.demomusix.model.genre.Genres
import com.telvoto.demomusix.navigation.Screens
import com.telvoto.demomusix.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun HomeScreen(navController: NavController, viewModel: HomeViewModel) {
    // produceState starts at null and runs its block once when the screen enters composition. The
    // returned value then replaces null and triggers recomposition. Until then, and whenever the
    // call yields null, the genres section shows only the offline icon. Each of the three
    // producers runs in its own coroutine and is cancelled if the screen leaves composition.
    val genres = produceState<Genres?>(null) {
        value = viewModel.getAllGenres()
    }.value
    // Same pattern as genres: a null value hides the artist row and shows the offline icon beside
    // its heading.
    val topArtists = produceState<TopArtists?>(null) {
        value = viewModel.getTopArtists()
    }.value
    val topAlbums = produceState<TopAlbums?>(null) {
        value = viewModel.getTopAlbums()
    }.value
    val context = LocalContext.current
    // The store is built from the current context. Its getTheme flow drives the toggle icon, and
    // saveTheme is the only write made from this screen.
    val dataStore = ThemeDataStore(context)
    // collectAsState supplies false until the flow first emits, and the elvis turns a null
    // emission into false. So isDarkTheme is never null and the moon icon shows at first.
    val isDarkTheme = dataStore.getTheme.collectAsState(false).value ?: false
    // The scope belongs to this composable, so a pending theme save is cancelled if the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Demo Musix",
                modifier = Modifier.padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            // The weighted spacer takes all free width, keeping the title at the start and the
            // toggle at the end.
            Spacer(modifier = Modifier.weight(1f))
            // The button saves the opposite of the last collected value, and the icon flips only
            // when getTheme emits the saved value back. Example: isDarkTheme is false, a tap calls
            // saveTheme(true), the flow emits true, and recomposition shows the sun icon.
            IconButton(
                onClick = {
                    coroutineScope.launch { dataStore.saveTheme(!isDarkTheme) }
                },
                modifier = Modifier.size(48.dp)
            ) {
                // The lambda's isDarkTheme is the animated target state and shadows the outer one.
                // In dark mode the sun icon is shown; otherwise the moon is shown.
                AnimatedContent(
                    targetState = isDarkTheme
                ) { isDarkTheme ->
                    if (isDarkTheme) {
                        Icon(
                            imageVector = Icons.Rounded.LightMode,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = MaterialTheme.colorScheme.tertiary
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Rounded.NightlightRound,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = MaterialTheme.colorScheme.tertiary
                        )
                    }
                }

            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Genres",
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            // This icon and the See All button below use opposite conditions on genres, so only
            // one of them is visible once the animations settle.
            AnimatedVisibility(visible = genres == null) {
                Image(
                    imageVector = Icons.Rounded.SignalCellularConnectedNoInternet0Bar,
                    contentDescription = "No Internet Connection",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary)
                )
            }
            Spacer(modifier = Modifier.weight(1f))

            AnimatedVisibility(visible = genres != null) {
                TextButton(
                    onClick = {
                        navController.navigate(route = Screens.GenresScreen.name)
                    },
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    ),
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.tertiary),
                ) {
                    Text(
                        text = "See All ...",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        AnimatedVisibility(visible = genres != null) {
            // The null check is repeated so genres can be used as non-null here. An empty data
            // list also skips the row, and since genres is then non-null, neither the list nor the
            // offline icon appears for this section.
            if (genres != null && genres.data.isNotEmpty()) {
                // This route carries id then name as two path segments. The destination's pattern
                // must take them in the same order. The name is encoded, so a "/" in it stays in its
                // own segment.
                RowWithText(list = genres) { id, name ->
                    navController.navigate(route = "${Screens.GenreScreen.name}/$id/${Uri.encode(name)}")
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Top Artists",
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            // Unlike the genres header, this one has no See All button; only the offline icon is
            // toggled.
            AnimatedVisibility(visible = topArtists == null) {
                Image(
                    imageVector = Icons.Rounded.SignalCellularConnectedNoInternet0Bar,
                    contentDescription = "No Internet Connection",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary)
                )
            }
        }
        AnimatedVisibility(visible = topArtists != null) {
            if (topArtists != null && topArtists.data.isNotEmpty()) {
                // The tapped artist id becomes a single path segment after the ArtistScreen name.
                // For example, id 27 gives that name followed by /27.
                RowWithText(list = topArtists) { artistId ->
                    navController.navigate(route = "${Screens.ArtistScreen.name}/$artistId")
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Top Albums",
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            AnimatedVisibility(visible = topAlbums == null) {
                Image(
                    imageVector = Icons.Rounded.SignalCellularConnectedNoInternet0Bar,
                    contentDescription = "No Internet Connection",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary)
                )
            }
        }
        AnimatedVisibility(visible = topAlbums != null) {
            // The same null and empty checks as for genres apply, so an empty album list leaves
            // this section blank.
            if (topAlbums != null && topAlbums.data.isNotEmpty()) {
                // Albums use the image-only row. The tapped albumId becomes one path segment after
                // the ArtistAlbum screen name, so id 302 gives that name followed by /302.
                RowWithoutText(topAlbums = topAlbums) { albumId ->
                    navController.navigate(route = "${Screens.ArtistAlbum.name}/$albumId")
                }
            }
        }

    }
}
