/*
 * One genre's artists: id, name and picture, shown in GenreScreen's card row.
 */
package com.telvoto.demomusix.model.genre.artists

data class GenreArtists(val data: List<Data>)

data class Data(val id: Int, val name: String, val picture: String)
