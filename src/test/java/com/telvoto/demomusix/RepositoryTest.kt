/*
 * Calls the repository built by the dependency-injection factories against a local DeezerStandIn,
 * checking an album's computed totals and that an HTTP error reaches the caller.
 */
package com.telvoto.demomusix

import com.telvoto.demomusix.di.Modules_ProvideDeezerApiFactory
import com.telvoto.demomusix.di.Modules_ProvideDeezerRepositoryFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.DeezerStandIn

// Under Robolectric like the app: on the plain JVM, a failed call's stack-trace recovery loads
// android-all's android.os.Build outside the sandbox and breaks the Robolectric tests after it.
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * Initializers run in order, so the base URL is set before the next line builds the API; port
     * 0 gives each test instance its own free port.
     */
    private val server = DeezerStandIn().also { System.setProperty("demomusix.baseUrl", it.baseUrl) }
    private val repository = Modules_ProvideDeezerRepositoryFactory.create(Modules_ProvideDeezerApiFactory.create()).get()

    @After
    fun stop() = server.close()

    @Test
    fun albumHeaderAndTracksMatchTheCatalogue() {
        val album = runBlocking { repository.getArtistAlbumTracks(301) }
        assertEquals(3, album.nb_tracks)
        // 655 seconds in all, the sum of the three track lengths.
        assertEquals(215 + 198 + 242, album.duration)
        assertEquals(11, album.artist.id)
        assertEquals("Aurora Lane", album.artist.name)
        assertEquals(listOf("Paper Lanterns", "Slow Motion Summer", "Letters I Never Sent To You"), album.tracks.data.map { it.title_short })
        assertEquals(listOf(215, 198, 242), album.tracks.data.map { it.duration })
    }

    @Test(expected = HttpException::class)
    fun aFailedCallReachesTheCaller() {
        // Id 999 is not in the catalogue, so the server answers 404 and Retrofit throws
        // HttpException from the suspend call.
        runBlocking { repository.getArtist(999) }
    }
}
