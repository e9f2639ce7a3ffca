/*
 * Declares the Deezer HTTP endpoints as suspend functions that Retrofit turns into GET requests.
 * Gson builds each function's model from the JSON body. An id fills the {id} path segment; for
 * example, getGenreArtists(132) requests genre/132/artists against the base URL.
 */
package com.telvoto.demomusix.network

import com.telvoto.demomusix.model.artist.Artist
import com.telvoto.demomusix.model.artist.album.ArtistAlbum
import com.telvoto.demomusix.model.artist.albums.ArtistAlbums
import com.telvoto.demomusix.model.artist.related.RelatedArtists
import com.telvoto.demomusix.model.artist.toptracks.ArtistTopTracks
import com.telvoto.demomusix.model.chart.albums.TopAlbums
import com.telvoto.demomusix.model.chart.artists.TopArtists
import com.telvoto.demomusix.model.chart.tracks.TopTracks
import com.telvoto.demomusix.model.genre.Genres
import com.telvoto.demomusix.model.genre.artists.GenreArtists
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Paths are relative, so they are joined to the base URL that Retrofit is built with.
 */
interface DeezerApi {

    @GET("genre")
    suspend fun getAllGenres(): Genres

    @GET("genre/{id}/artists")
    suspend fun getGenreArtists(@Path("id") id: Int): GenreArtists

    /**
     * All three chart calls use the same chart segment, 0, and differ only in the last path part.
     */
    @GET("chart/0/artists")
    suspend fun getTopArtists(): TopArtists

    @GET("chart/0/albums")
    suspend fun getTopAlbums(): TopAlbums

    @GET("chart/0/tracks")
    suspend fun getTopTracks(): TopTracks

    /**
     * Besides id and name, the reply gives the artist's fan count as nb_fan.
     */
    @GET("artist/{id}")
    suspend fun getArtist(@Path("id") id: Int): Artist

    @GET("artist/{id}/top")
    suspend fun getArtistTopTracks(@Path("id") id: Int): ArtistTopTracks

    @GET("artist/{id}/albums")
    suspend fun getArtistAlbums(@Path("id") id: Int): ArtistAlbums

    @GET("artist/{id}/related")
    suspend fun getRelatedArtists(@Path("id") id: Int): RelatedArtists

    /**
     * Fetches a whole album by its id, and the reply includes its tracks, even though the name
     * mentions an artist.
     */
    @GET("album/{id}")
    suspend fun getArtistAlbumTracks(@Path("id") id: Int): ArtistAlbum
}
