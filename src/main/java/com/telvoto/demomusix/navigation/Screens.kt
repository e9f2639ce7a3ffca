package com.telvoto.demomusix.navigation

/**
 * Each name is the route of its screen; GenreScreen takes /{id}/{name}, ArtistScreen and
 * ArtistAlbum take /{id}.
 */
enum class Screens {
    HomeScreen,
    GenresScreen,
    GenreScreen,
    ArtistScreen,
    ArtistAlbum
}
