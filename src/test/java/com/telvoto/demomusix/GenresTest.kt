/*
 * Walks from Home's See All button into the genre list and from a genre into its artists,
 * asserting the orders and counts of the catalogue these tests share.
 */
package com.telvoto.demomusix

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class GenresTest : AppTest() {

    private fun seeAll() {
        waitForText("See All ...")
        composeRule.onNodeWithText("See All ...").performClick()
        waitForText("Jazz")
    }

    @Test
    fun seeAllListsEveryGenreAndAGenreOpensItsScreen() {
        seeAll()
        val genres = listOf("Pop", "Rock", "Electro", "Film/Games", "Jazz")
        // The full list is checked top to bottom, while HomeTest checks the same five genres left
        // to right.
        assertEquals(genres, genres.sortedBy(::top))
        composeRule.onNodeWithText("Rock").performClick()
        waitForText("Iron Meridian")
        composeRule.onNodeWithText("Rock").assertExists()
    }

    @Test
    fun aGenreShowsItsArtistsByFansAndAnArtistOpensTheArtistScreen() {
        seeAll()
        composeRule.onNodeWithText("Pop").performClick()
        waitForText("Neon Harbor")
        val artists = listOf("Aurora Lane", "The Glass Pilots", "Neon Harbor")
        // Ordered by fans: 2450000, 1830000 and 960000, as the artist screens show.
        assertEquals(artists, artists.sortedBy(::left))
        cards().assertCountEquals(3)
        composeRule.onNodeWithText("The Glass Pilots").performClick()
        waitForText("1830000 Followers")
    }

    @Test
    fun aGenreWithoutArtistsShowsNone() {
        seeAll()
        composeRule.onNodeWithText("Jazz").performClick()
        composeRule.onNodeWithText("Pop").assertDoesNotExist()
        assertFalse(rowsAppear(1))
    }

    @Test
    fun aGenreWithASlashInItsNameOpensFromHomeAndFromTheList() {
        open("Film/Games")
        waitForText("Clara Voss")
        composeRule.onNodeWithText("Top Artists").assertDoesNotExist()
        composeRule.onNodeWithText("Film/Games").assertExists()
        // The back press goes through the dispatcher on the UI thread, returning to Home before
        // the list is opened a second time.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        seeAll()
        composeRule.onNodeWithText("Film/Games").performClick()
        waitForText("Clara Voss")
        // With Genres gone from the screen, the list has given way to the genre screen.
        composeRule.onNodeWithText("Genres").assertDoesNotExist()
    }
}
