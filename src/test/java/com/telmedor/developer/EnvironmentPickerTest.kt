/*
 * Renders EnvironmentsItem in a Compose test and checks that tapping a listed environment passes
 * that configuration to the item's callback. Only the base URL and key of the test configurations
 * affect the test.
 */
package com.telmedor.developer

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.developer.model.EnvironmentsItem
import com.telmedor.environment.NetworkConfiguration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvironmentPickerTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private fun environment(key: String, url: String) = object : NetworkConfiguration {
        override val baseUrl = url
        override val graphQLGatewayUrl = "$url/graphql"
        override val environmentKey = key
        override val userAgent = ""
        override val apolloClientName = ""
        override val apolloClientVersion = ""
    }

    @Test
    fun pickingAnotherEnvironmentHandsItToTheSwitcher() {
        val production = environment("production", "https://app.example")
        val preview = environment("dynamic", "https://pr12.preview.app.example")
        val picked = mutableListOf<NetworkConfiguration>()
        // The first argument returns production, and the list holds both configurations; the
        // trailing callback records every configuration it receives.
        val item = EnvironmentsItem({ production }, listOf(production, preview)) { picked += it }

        composeRule.setContent { item.Content() }

        // A dynamic environment is listed by its address, the others by their key.
        composeRule.onNodeWithText("production").assertExists()
        composeRule.onNodeWithText("https://pr12.preview.app.example").performClick()

        // Exactly one call, carrying the preview configuration, shows that rendering the list
        // invokes nothing by itself and one tap gives one call.
        assertEquals(listOf(preview), picked)
    }
}
