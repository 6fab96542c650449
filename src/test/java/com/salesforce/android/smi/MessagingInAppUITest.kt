package com.salesforce.android.smi

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.MessagingInAppActivity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    sdk = [35],
    shadows = [ShadowSupportOpenHelperFactory::class, ShadowLoadSystemLibrary::class],
    instrumentedPackages = ["net.zetetic.database.sqlcipher", "com.salesforce.android.smi.database.room"],
)
class MessagingInAppUITest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer().apply {
        dispatcher = MessagingServer()
        start()
    }

    @After
    fun tearDown() {
        resetSmi(context)
        server.shutdown()
    }

    @Test
    fun `the chat UI shows the conversation's stored entries`() {
        val configuration = CoreConfiguration(server.url("/smi/").toUrl(), "org-1", "deployment-1")
        val conversationId = UUID.randomUUID()
        runBlocking {
            CoreClient.factory.create(context, configuration).conversationClient(conversationId).sendMessage("When is payday?")
        }
        val uiClient = UIClient.factory.create(UIConfiguration(coreConfig = configuration, conversationId = conversationId))

        ActivityScenario.launch<MessagingInAppActivity>(uiClient.createOpenConversationIntent(context)).use {
            composeRule.waitUntil(timeoutMillis = 10_000) {
                composeRule.onAllNodesWithText("When is payday?").fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithText("When is payday?").assertIsDisplayed()
        }
    }
}
