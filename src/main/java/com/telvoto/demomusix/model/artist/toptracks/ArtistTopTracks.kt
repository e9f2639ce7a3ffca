/*
 * An artist's top tracks, each with short title, duration, preview link and album covers.
 */
package com.telvoto.demomusix.model.artist.toptracks

data class ArtistTopTracks(val data: List<Data>)

data class Data(val title_short: String, val duration: Int, val preview: String, val album: Album)

data class Album(val cover: String, val cover_big: String)
