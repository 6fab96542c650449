/*
 * Renders ManifestNavContent in its Blocked state inside GustoTheme, with every callback appending
 * a tag to calls. The tests click buttons by their visible text and compare the recorded tags and
 * their order; tab content renders nothing.
 */
package com.telmedor.manifest.nav.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.manifest.model.BlockedReason
import com.telmedor.manifest.nav.vm.ManifestNavUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The contractor shell's blockers: unfinished onboarding offers the web and a refresh, an
 * onboarding error only a retry.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestNavContentTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A new list for each test instance, so recorded tags never carry over from one test to
     * another.
     */
    private val calls = mutableListOf<String>()

    private fun show(reason: BlockedReason) = composeRule.setContent {
        GustoTheme {
            ManifestNavContent(
                uiState = ManifestNavUiState.Blocked(reason),
                onTabSelected = { calls += "tab" },
                onContinueOnWeb = { calls += "web" },
                onRefresh = { calls += "refresh" },
                onRetry = { calls += "retry" },
                onLogout = { calls += "logout" },
                tabContent = { _, _, _ -> },
            )
        }
    }

    @Test
    fun unfinishedOnboardingContinuesOnTheWebOrRefreshes() {
        show(BlockedReason.ONBOARDING_INCOMPLETE)
        composeRule.onNodeWithText("Continue in browser").performClick()
        composeRule.onNodeWithText("Refresh").performClick()
        assertEquals(listOf("web", "refresh"), calls)
    }

    @Test
    fun anOnboardingErrorOnlyRetries() {
        show(BlockedReason.ONBOARDING_ERROR)
        // onAllNodesWithText returns an empty list when the text is absent, whereas onNodeWithText
        // would throw; a count of zero shows there is no Refresh button.
        assertEquals(0, composeRule.onAllNodesWithText("Refresh").fetchSemanticsNodes().size)
        composeRule.onNodeWithText("Try again").performClick()
        assertEquals(listOf("retry"), calls)
    }
}
