/*
 * Renders the unified value props screen under Robolectric with fake event tracking and a fake
 * learn-more handler, taps the "Learn more" text, and checks the order in which the two callbacks
 * ran. The tracker and the handler append to the same list, so the list's order after one tap
 * shows which ran first.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unified value props offer their learn-more action, tracked before the caller's handler. */
@RunWith(RobolectricTestRunner::class)
class UnifiedValuePropsScreenTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun learnMoreIsTrackedAndOpensTheCallersSheet() {
        // Shared by the tracker and the handler; a single tap must leave exactly ["tracked",
        // "handler"], so a call that is reversed, doubled or missing fails the assertion.
        val taps = mutableListOf<String>()
        composeRule.setContent {
            UnifiedValuePropsScreen(
                onboardingState = EWAOnboardingState.Idle,
                maximumAdvanceAmount = "$200",
                instantDisbursementFee = "$4.50",
                premiumLimitPerPaycheckAmount = "$800",
                onLearnMoreTapped = { taps += "handler" },
                onLetsDoItTapped = {},
                eventTracking = object : UnifiedValuePropsScreenEvents {
                    override fun onAppear() {}
                    override fun tapLearnMore() { taps += "tracked" }
                    override fun tapLetsDoIt() {}
                    override fun tapMaybeLater() {}
                },
            )
        }

        // The node is scrolled into view before the click because the text can sit below the
        // visible part of the test window.
        composeRule.onNodeWithText("Learn more").performScrollTo().performClick()

        assertEquals(listOf("tracked", "handler"), taps)
    }
}
