// Stand-in for the Deezer web API, for the tests and the start command only: it serves the
// endpoints that DeezerApi calls on 127.0.0.1, computing every answer from stubs/catalogue.json, and
// every picture or cover URL it hands out serves stubs/placeholder.png. Unknown ids answer 404.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class DeezerStandIn(port: Int = 0, folder: File = File("stubs")) : AutoCloseable {

    private class Genre(val id: Int, val name: String)
    private class Artist(val id: Int, val name: String, val nb_fan: Int, val genres: List<Int>)
    private class Album(val id: Int, val title: String, val artist: Int)
    private class Track(val id: Int, val title: String, val title_short: String, val duration: Int, val rank: Int, val album: Int)
    private class Catalogue(val genres: List<Genre>, val artists: List<Artist>, val albums: List<Album>, val tracks: List<Track>)

    private val gson = Gson()
    private val catalogue = gson.fromJson(File(folder, "catalogue.json").readText(), Catalogue::class.java)
    private val placeholder = File(folder, "placeholder.png").readBytes()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The root that the app's base-URL setting takes, with its trailing slash. */
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val (status, type, body) = try {
                if (path.startsWith("/image/")) Triple(200, "image/png", placeholder)
                else Triple(200, "application/json", gson.toJson(answer(path)).toByteArray())
            } catch (e: NoSuchElementException) {
                Triple(404, "application/json", """{"error":{"message":"no data for $path"}}""".toByteArray())
            }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(path: String): Any {
        val id = Regex("\\d+").find(path)?.value?.toInt() ?: 0
        return when (path.replace(Regex("\\d+"), "{id}").trimEnd('/')) {
            "/genre" -> page(catalogue.genres.map { mapOf("id" to it.id, "name" to it.name, "picture" to picture("genre", it.id)) })
            "/genre/{id}/artists" -> genre(id).let { g -> page(byFans(catalogue.artists.filter { g.id in it.genres }).map(::artistJson)) }
            "/chart/{id}/artists" -> page(byFans(catalogue.artists).map(::artistJson))
            "/chart/{id}/albums" -> page(catalogue.albums.sortedByDescending { a -> tracksOf(a).sumOf { it.rank } }.map(::albumJson))
            "/chart/{id}/tracks" -> page(catalogue.tracks.sortedByDescending { it.rank }.map(::trackJson))
            "/artist/{id}" -> artistJson(artist(id))
            "/artist/{id}/top" -> page(albumsOf(artist(id)).flatMap(::tracksOf).sortedByDescending { it.rank }.map(::trackJson))
            "/artist/{id}/albums" -> page(albumsOf(artist(id)).map(::albumJson))
            "/artist/{id}/related" -> artist(id).let { a ->
                page(byFans(catalogue.artists.filter { it != a && it.genres.any(a.genres::contains) }).map(::artistJson))
            }
            "/album/{id}" -> album(id).let { a ->
                val tracks = tracksOf(a)
                albumJson(a) + mapOf(
                    "nb_tracks" to tracks.size,
                    "duration" to tracks.sumOf { it.duration },
                    "artist" to artistJson(artist(a.artist)),
                    "tracks" to page(tracks.map(::trackJson))
                )
            }
            else -> throw NoSuchElementException(path)
        }
    }

    /**
     * Each list comes back whole in one page with only data and total: the query string is never
     * read, so limit and index do nothing here, whereas Deezer's API cuts lists by them and adds a
     * next link.
     */
    private fun page(data: List<Any>) = mapOf("data" to data, "total" to data.size)

    private fun genre(id: Int) = catalogue.genres.first { it.id == id }
    private fun artist(id: Int) = catalogue.artists.first { it.id == id }
    private fun album(id: Int) = catalogue.albums.first { it.id == id }
    private fun albumsOf(artist: Artist) = catalogue.albums.filter { it.artist == artist.id }
    private fun tracksOf(album: Album) = catalogue.tracks.filter { it.album == album.id }
    private fun byFans(artists: List<Artist>) = artists.sortedByDescending { it.nb_fan }

    private fun picture(kind: String, id: Int) = "${baseUrl}image/$kind/$id.png"

    private fun artistJson(a: Artist) = mapOf("id" to a.id, "name" to a.name, "nb_fan" to a.nb_fan, "picture" to picture("artist", a.id))

    private fun albumJson(a: Album) = mapOf(
        "id" to a.id, "title" to a.title,
        "cover" to picture("album", a.id), "cover_big" to "${baseUrl}image/album/${a.id}/big.png"
    )

    private fun trackJson(t: Track) = mapOf(
        "id" to t.id, "title" to t.title, "title_short" to t.title_short, "duration" to t.duration, "rank" to t.rank,
        "preview" to "${baseUrl}preview/${t.id}.mp3", "album" to albumJson(album(t.album))
    )
}
