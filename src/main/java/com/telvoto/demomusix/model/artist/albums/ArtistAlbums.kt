/*
 * An artist's albums, each with an id, a title and a large cover URL.
 */
package com.telvoto.demomusix.model.artist.albums

data class ArtistAlbums(val data: List<Data>)

data class Data(val id: Int, val title: String, val cover_big: String)
