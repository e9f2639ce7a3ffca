/*
 * Checks Home's three rows against the catalogue, and that the theme button writes the flipped
 * choice to ThemeDataStore while the window's status bar colour follows it, also after the
 * activity is recreated.
 */
package com.telvoto.demomusix

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telvoto.demomusix.ui.theme.md_theme_dark_primary
import com.telvoto.demomusix.ui.theme.md_theme_light_primary
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeTest : AppTest() {

    @Test
    fun homeShowsTheStandInsGenresTopArtistsAndTopAlbums() {
        waitForText("Clara Voss")
        waitForText("Jazz")
        val genres = listOf("Pop", "Rock", "Electro", "Film/Games", "Jazz")
        assertEquals(genres, genres.sortedBy(::left))
        // the chart orders artists by fans
        val artists = listOf("Aurora Lane", "The Glass Pilots", "Iron Meridian", "Neon Harbor", "Clara Voss")
        assertEquals(artists, artists.sortedBy(::left))
        // five genres, five artists and the six album covers, which show no text
        composeRule.waitUntil(10_000) { cards().fetchSemanticsNodes().size == 16 }
        composeRule.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
            .assertCountEquals(6 + 1) // and the theme button
    }

    @Test
    fun themeButtonStoresTheFlippedChoiceAndTheAppliedThemeFollowsIt() {
        val store = ThemeDataStore(composeRule.activity)
        // A store that holds no choice yet gives null, taken here as the light theme.
        val dark = runBlocking { store.getTheme.first() } ?: false
        // The applied theme is read from the status bar, which must equal that theme's primary
        // colour.
        fun themeIs(dark: Boolean) = composeRule.activity.window.statusBarColor ==
            (if (dark) md_theme_dark_primary else md_theme_light_primary).toArgb()
        composeRule.waitUntil(10_000) { themeIs(dark) }

        // the theme button is the first clickable node, ahead of the rows
        composeRule.onAllNodes(hasClickAction())[0].performClick()
        // Waiting for the stored value before the colour means a failure shows which of the two
        // steps did not happen.
        composeRule.waitUntil(10_000) { runBlocking { store.getTheme.first() } == !dark }
        composeRule.waitUntil(10_000) { themeIs(!dark) }

        // After recreation the colour must still match the flipped choice that the store holds.
        composeRule.activityRule.scenario.recreate()
        composeRule.waitUntil(10_000) { themeIs(!dark) }
    }
}
