/*
 * Builds the navigation graph: one NavHost, one route per screen, starting at Home. It makes one
 * DeezerRepository by calling the generated Dagger factories directly, and remembers it so every
 * screen's view model shares the same repository and Retrofit api. Route arguments come from the
 * path. id is declared as an Int; name is read as a String.
 */
package com.telvoto.demomusix.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.telvoto.demomusix.di.Modules_ProvideDeezerApiFactory
import com.telvoto.demomusix.di.Modules_ProvideDeezerRepositoryFactory
import com.telvoto.demomusix.screens.ArtistAlbumScreen
import com.telvoto.demomusix.screens.ArtistScreen
import com.telvoto.demomusix.screens.GenreScreen
import com.telvoto.demomusix.screens.GenresScreen
import com.telvoto.demomusix.screens.HomeScreen
import com.telvoto.demomusix.viewmodel.ArtistAlbumViewModel_Factory
import com.telvoto.demomusix.viewmodel.ArtistViewModel
import com.telvoto.demomusix.viewmodel.GenreViewModel_Factory
import com.telvoto.demomusix.viewmodel.GenresViewModel_Factory
import com.telvoto.demomusix.viewmodel.HomeViewModel

/**
 * One repository for the whole graph; each destination's view model is built around it.
 */
@Composable
fun Navigation() {
    // The controller is remembered, so the back stack survives recomposition.
    val navController = rememberNavController()
    // remember keeps one repository for as long as Navigation stays composed; without it, every
    // recomposition would build a new Retrofit instance.
    val repository = remember {
        Modules_ProvideDeezerRepositoryFactory.create(Modules_ProvideDeezerApiFactory.create()).get()
    }
    NavHost(navController = navController, startDestination = Screens.HomeScreen.name) {
        composable(Screens.HomeScreen.name) {
            // viewModel runs its lambda only when this back-stack entry has no view model of that
            // type yet, so each entry is built with the shared repository exactly once.
            HomeScreen(navController, viewModel { HomeViewModel(repository) })
        }
        composable(Screens.GenresScreen.name) {
            GenresScreen(navController, viewModel { GenresViewModel_Factory.newInstance(repository) })
        }
        // name has no declared type and is read as a String. Callers encode it, as GenresScreen
        // does, because an unencoded slash in a name would not match this pattern.
        composable("${Screens.GenreScreen.name}/{id}/{name}", listOf(navArgument("id") { type = NavType.IntType })) {
            GenreScreen(
                navController, viewModel { GenreViewModel_Factory.newInstance(repository) },
                it.arguments!!.getInt("id"), it.arguments!!.getString("name")!!
            )
        }
        composable("${Screens.ArtistScreen.name}/{id}", listOf(navArgument("id") { type = NavType.IntType })) {
            ArtistScreen(navController, viewModel { ArtistViewModel(repository) }, it.arguments!!.getInt("id"))
        }
        composable("${Screens.ArtistAlbum.name}/{id}", listOf(navArgument("id") { type = NavType.IntType })) {
            ArtistAlbumScreen(navController, viewModel { ArtistAlbumViewModel_Factory.newInstance(repository) }, it.arguments!!.getInt("id"))
        }
    }
}
