/*
 * One album as Gson reads it: track count, duration, its artist, and each track's short title,
 * length, preview link and covers.
 */
package com.telvoto.demomusix.model.artist.album

data class ArtistAlbum(val nb_tracks: Int, val duration: Int, val artist: Artist, val tracks: Tracks)

data class Artist(val id: Int, val name: String)

data class Tracks(val data: List<DataX>)

data class DataX(val title_short: String, val duration: Int, val preview: String, val album: Album)

data class Album(val cover: String, val cover_big: String)
