// Starts the app the way its host does, for the README's start command: MainActivity under
// Robolectric (the phone's stand-in), with DeezerStandIn on 127.0.0.1 behind the base-URL setting.
// Once Home shows its three rows, it prints the text on screen. Not a test: surefire's default
// includes leave it out, and -Dtest=StartApp runs it.
package stubs

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import com.telvoto.demomusix.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val server = DeezerStandIn().also { System.setProperty("demomusix.baseUrl", it.baseUrl) }

    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = server.close()

    @Test
    fun start() {
        // Home shows "See All ..." once the genres arrive, and drops each row's no-internet icon
        // when that row's data is in.
        composeRule.waitUntil(30_000) {
            composeRule.onAllNodesWithText("See All ...").fetchSemanticsNodes().isNotEmpty() &&
                composeRule.onAllNodesWithContentDescription("No Internet Connection").fetchSemanticsNodes().isEmpty()
        }
        println("---- on screen ----")
        println(texts(composeRule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).joinToString("\n"))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
