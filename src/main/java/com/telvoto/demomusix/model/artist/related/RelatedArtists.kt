/*
 * Artists related to one artist, each with id, name and picture, shown as RowWithText cards.
 */
package com.telvoto.demomusix.model.artist.related

data class RelatedArtists(val data: List<Data>)

data class Data(val id: Int, val name: String, val picture: String)
