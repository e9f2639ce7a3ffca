package com.telvoto.demomusix

import android.media.MediaPlayer
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.DeezerStandIn
import java.time.Duration

/**
 * MainActivity against the stand-in API, on a screen wide enough for every row's cards. Every
 * preview lasts 30 s on Robolectric's MediaPlayer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h1600dp")
abstract class AppTest {
    private val server = DeezerStandIn().also { System.setProperty("demomusix.baseUrl", it.baseUrl) }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    val players = mutableListOf<MediaPlayer>()

    @Before
    fun media() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    @After
    fun stopServer() = server.close()

    fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** Where a text stands on screen, to tell the order of rows and cards. */
    fun top(text: String) = composeRule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    fun left(text: String) = composeRule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.left

    /** Taps a card with this text (Home's rows, an artist's related artists). */
    fun open(name: String) {
        waitForText(name)
        composeRule.onAllNodes(hasClickAction() and hasText(name)).onLast().performClick()
    }

    /** The rows (LazyRow) on screen. */
    val rows = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)

    /** The cards of every row on screen, in screen order. */
    fun cards() = composeRule.onAllNodes(hasClickAction() and hasParent(rows))

    /** Whether this many rows are on screen within two seconds, time for the stand-in to answer. */
    fun rowsAppear(count: Int) = runCatching {
        composeRule.waitUntil(2_000) { composeRule.onAllNodes(rows).fetchSemanticsNodes().size >= count }
    }.isSuccess

    fun preview(trackId: Int) = DataSource.toDataSource("${server.baseUrl}preview/$trackId.mp3")

    fun player() = shadowOf(players.single())

    fun play(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        composeRule.waitForIdle()
    }

    /** A track card: the last node with its title, as the mini player above shows it too. */
    fun track(title: String) = composeRule.onAllNodes(hasClickAction() and hasText(title)).onLast()

    /** The mini player: the first node with the name it shows. */
    fun miniPlayer(name: String) = composeRule.onAllNodes(hasClickAction() and hasText(name)).onFirst()

    private val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

    fun slider() = composeRule.onNode(slider)

    /** The details panel's controls, in screen order: close, play/pause, slider. */
    fun details(offsetFromSlider: Int) = composeRule.onAllNodes(hasClickAction() or slider).let { nodes ->
        nodes[nodes.fetchSemanticsNodes().indexOfFirst { SemanticsActions.SetProgress in it.config } + offsetFromSlider]
    }
}
