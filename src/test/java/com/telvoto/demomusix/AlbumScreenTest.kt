/*
 * Checks the album screen end to end in the running app. The tests open the chart's first top
 * album from Home, read its header and track rows, then play, pause and switch previews. They also
 * drive the player from the details panel and leave for the artist screen. AppTest supplies the
 * activity, the server's replies and every MediaPlayer created, in creation order, so
 * players.first() and players[2] name particular screens' players.
 */
package com.telvoto.demomusix

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer.State

class AlbumScreenTest : AppTest() {

    /** Home's top albums come after its genres and artists; the chart's first is album 301. */
    private fun openTopAlbum() {
        // Home shows 16 cards once all its rows have loaded; index 10 means ten genre and artist
        // cards come first.
        composeRule.waitUntil(10_000) { cards().fetchSemanticsNodes().size == 16 }
        cards()[10].performClick()
        // The header text is the wait signal: three tracks totalling 655 s, shown as 00:10:55.
        waitForText("3 Tracks - 00:10:55")
    }

    @Test
    fun headerShowsArtistTrackCountAndDurationAndRowsShowTitlesAndTimes() {
        openTopAlbum()
        composeRule.onNodeWithText("Aurora Lane").assertExists()
        composeRule.onNodeWithText("Paper Lanterns").assertExists()
        composeRule.onNodeWithText("Letters I Never Sent To...").assertExists()
        // Track times show as mm:ss; for example, 215 s shows as 03:35 and 198 s as 03:18.
        composeRule.onNodeWithText("03:35").assertExists()
        composeRule.onNodeWithText("03:18").assertExists()
    }

    @Test
    fun tracksPlayPauseAndSwitchAndTheDetailsPanelControlsThePlayer() {
        openTopAlbum()
        track("Paper Lanterns").performClick()
        composeRule.waitForIdle()
        // single() fails if any other MediaPlayer has been created, so this also checks that
        // playing a track made no new player.
        assertTrue(players.single().isPlaying)
        // The data source must be track 3011's preview link on the test server.
        assertEquals(preview(3011), player().dataSource)
        // Tapping the playing track a second time pauses it rather than restarting it.
        track("Paper Lanterns").performClick()
        assertFalse(players.single().isPlaying)

        track("Slow Motion Summer").performClick()
        composeRule.waitForIdle()
        assertTrue(players.single().isPlaying)
        assertEquals(preview(3012), player().dataSource)

        // Tapping the mini player opens the details panel, which holds the slider used below.
        miniPlayer("Slow Motion Summer").performClick()
        composeRule.waitForIdle()
        // Advancing the main looper by 1 s moves the player's position, so the slider's current
        // value must now be above 0.
        play(1_000)
        assertTrue(slider().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current > 0f)
        // Offset -1 is the control just before the slider, play/pause, which pauses here.
        details(-1).performClick()
        assertFalse(players.single().isPlaying)
        // Positions are in milliseconds, so 20000 seeks to 20 s, inside the 30 s preview.
        slider().performSemanticsAction(SemanticsActions.SetProgress) { it(20_000f) }
        composeRule.waitForIdle()
        assertEquals(20_000, players.single().currentPosition)
    }

    @Test
    fun theArtistRowAndTheArrowStopAndReleaseThePlayerAndOpenTheArtist() {
        openTopAlbum()
        track("Paper Lanterns").performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Aurora Lane").performClick()
        waitForText("2450000 Followers")
        // END is the state after release, so leaving through the artist row released the album's
        // player.
        assertEquals(State.END, shadowOf(players.first()).state)

        // players[0] belonged to the first album visit and players[1] to the artist screen; Back
        // rebuilds the album, which creates players[2].
        composeRule.onNodeWithContentDescription("Back").performClick()
        waitForText("3 Tracks - 00:10:55")
        // The arrow is found by its content description. Like the artist row, it releases the
        // player and opens the artist.
        composeRule.onNodeWithContentDescription("localized description").performClick()
        waitForText("2450000 Followers")
        assertEquals(State.END, shadowOf(players[2]).state)
    }

    @Test
    fun anArtistsAlbumStopsAndReleasesTheArtistsPlayerAndOpensTheAlbum() {
        // This time the test starts from the artist screen, reached through the Aurora Lane card
        // on Home.
        open("Aurora Lane")
        waitForText("Glow")
        track("Glow").performClick()
        composeRule.waitForIdle()
        // On this artist screen, the first card in any row is the artist's first album.
        cards()[0].performClick()
        waitForText("3 Tracks - 00:10:55")
        // players.first() is the artist screen's player, because the album screen's player was
        // created after it.
        assertEquals(State.END, shadowOf(players.first()).state)
    }
}
