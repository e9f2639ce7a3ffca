/*
 * Drives the artist screen through AppTest's helpers: it opens an artist by name, waits for text,
 * and checks what shows, in what order, and how the MediaPlayer objects in players react. Names,
 * follower counts, durations and orders match the catalogue that RepositoryTest reads through
 * DeezerStandIn, so changing that catalogue means changing these expectations. Playback is checked
 * both through isPlaying and through Robolectric's shadow state, where IDLE is what
 * MediaPlayer.reset leaves and END is what release leaves.
 */
package com.telvoto.demomusix

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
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

class ArtistScreenTest : AppTest() {

    /**
     * Matches the clickable child of the node showing name, leaving out the close button; below it
     * serves as the mini player's play/pause control, and a second clickable child there would
     * make the click fail on more than one match.
     */
    private fun miniPlayPause(name: String) =
        composeRule.onNode(hasClickAction() and hasParent(hasText(name)) and !hasContentDescription("Close player"))

    @Test
    fun headerTopTracksAlbumsAndRelatedArtistsComeFromTheStandIn() {
        open("Aurora Lane")
        waitForText("2450000 Followers")
        waitForText("Glow")
        // top tracks by rank, long titles cut to 23 characters
        val tracks = listOf("Paper Lanterns", "Slow Motion Summer", "Northern Lights", "Letters I Never Sent To...", "Glow")
        // sortedBy(::top) returns the same list only when top does not decrease along it, so this
        // checks the listed order; the fourth title is 27 characters in full and shows its first
        // 23 plus three dots.
        assertEquals(tracks, tracks.sortedBy(::top))
        // 242 seconds, the length RepositoryTest gives Letters I Never Sent To You, read as
        // two-digit minutes and seconds gives 04:02.
        composeRule.onNodeWithText("04:02").assertExists()
        waitForText("Neon Harbor")
        // Related artists are ordered by fans: The Glass Pilots has 1830000 and Neon Harbor
        // 960000, so the first sits further left.
        assertTrue(left("The Glass Pilots") < left("Neon Harbor"))
        // the album row and the related row
        assertTrue(rowsAppear(2))
    }

    @Test
    fun anArtistWithoutRelatedArtistsShowsNoRelatedRow() {
        open("Clara Voss")
        // the album row, and no related row
        assertTrue(rowsAppear(1))
        assertFalse(rowsAppear(2))
    }

    @Test
    fun tracksPlayPauseAndSwitchAndTheMiniPlayerControlsThePlayer() {
        open("Aurora Lane")
        waitForText("Glow")
        track("Letters I Never Sent To...").performClick()
        composeRule.waitForIdle()
        // single() fails unless exactly one player exists, so each later single() also checks that
        // switching tracks reuses that player rather than adding one.
        assertTrue(players.single().isPlaying)
        assertEquals(preview(3013), player().dataSource)
        // the mini player cuts names of 20 characters or more to 18
        composeRule.onNodeWithText("Letters I Never Se...").assertExists()

        track("Letters I Never Sent To...").performClick()
        assertFalse(players.single().isPlaying)

        track("Glow").performClick()
        composeRule.waitForIdle()
        assertTrue(players.single().isPlaying)
        assertEquals(preview(3022), player().dataSource)

        miniPlayPause("Glow").performClick()
        assertFalse(players.single().isPlaying)
        miniPlayPause("Glow").performClick()
        assertTrue(players.single().isPlaying)

        composeRule.onNodeWithContentDescription("Close player").performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithContentDescription("Close player").assertDoesNotExist()
        // Unlike the END state seen after leaving a screen, IDLE means closing the mini player
        // resets its player without releasing it.
        assertEquals(State.IDLE, player().state)
    }

    @Test
    fun theDetailsPanelShowsTheTrackFollowsPlaybackSeeksAndCloses() {
        open("Aurora Lane")
        waitForText("Slow Motion Summer")
        track("Slow Motion Summer").performClick()
        composeRule.waitForIdle()
        miniPlayer("Slow Motion Summer").performClick()
        composeRule.waitForIdle()

        play(2_000)
        val position = slider().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo]
        // The slider works in milliseconds, the same unit as currentPosition: SetProgress(12_000f)
        // below lands as 12_000.
        assertEquals(30_000f, position.range.endInclusive)
        assertTrue(position.current >= 1_000f)

        // details(-1) toggles playback: here it pauses, and the same call below resumes.
        details(-1).performClick()
        assertFalse(players.single().isPlaying)
        slider().performSemanticsAction(SemanticsActions.SetProgress) { it(12_000f) }
        composeRule.waitForIdle()
        assertEquals(12_000, players.single().currentPosition)
        details(-1).performClick()
        assertTrue(players.single().isPlaying)

        // details(-2) closes only the panel: the slider goes while the mini player's close button
        // stays.
        details(-2).performClick()
        composeRule.waitForIdle()
        slider().assertDoesNotExist()
        composeRule.onNodeWithContentDescription("Close player").assertExists()
    }

    @Test
    fun aRelatedArtistAndTheBackButtonStopAndReleaseThePlayerAndLeave() {
        open("Aurora Lane")
        waitForText("Glow")
        track("Glow").performClick()
        composeRule.waitForIdle()
        open("Neon Harbor")
        waitForText("960000 Followers")
        assertEquals(State.END, shadowOf(players.first()).state)

        // the back button releases this screen's player and goes back to the first artist
        composeRule.onNodeWithContentDescription("Back").performClick()
        waitForText("2450000 Followers")
        // players[1] is the second player created, the related artist's; the first was already END
        // above, and the index throws if fewer than two were made.
        assertEquals(State.END, shadowOf(players[1]).state)
    }
}
