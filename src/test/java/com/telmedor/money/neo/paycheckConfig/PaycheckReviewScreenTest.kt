/*
 * Renders the review screen under Robolectric from a fixed review model and drives it through the
 * Compose test rule. One test reads the screen and clicks Continue, counting callback calls. The
 * other passes an error and checks both its message and the disabled button. Both tests build
 * their model with ui(), which changes only the error, so any difference between them comes from
 * that field alone.
 */
package com.telmedor.money.neo.paycheckConfig

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.money.neo.paycheckConfig.model.FpStatusUI
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigOverviewUI
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigUIRow
import com.telmedor.money.neo.paycheckConfig.model.PaycheckReviewUI
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaycheckReviewScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paycheck setup's review screen shows how the paycheck arrives; while a save error is shown,
 * Continue stays disabled.
 */
@RunWith(RobolectricTestRunner::class)
class PaycheckReviewScreenTest {
    /**
     * The rule hosts the composition in a plain ComponentActivity, so each test composes only the
     * screen it passes to setContent.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * isLoading is false so the content, not a loading state, is composed. The rows are a header
     * and one payment-method row with isPaidByCheck false, and the first test expects "Direct
     * deposit" to be shown for that row.
     */
    private fun ui(error: Throwable?) = PaycheckReviewUI(
        isLoading = false,
        error = error,
        paycheckConfigOverviewUI = PaycheckConfigOverviewUI(
            fpStatusUI = FpStatusUI(isPaidByCheck = false, debitTOSAccepted = false),
            paymentMethodId = "pm-1",
            rows = listOf(PaycheckConfigUIRow.Header, PaycheckConfigUIRow.PaymentMethod(isPaidByCheck = false)),
        ),
    )

    @Test
    fun continueReportsTheReviewedDirectDeposit() {
        // Counting calls lets the assertion tell a single invocation from none or a repeated one.
        var continued = 0
        composeRule.setContent {
            PaycheckReviewScreen(ui = ui(error = null), onEditConfirmClicked = {}, onContinueClicked = { continued++ })
        }

        composeRule.onNodeWithText("Direct deposit").assertIsDisplayed()
        composeRule.onNodeWithText("Continue").performClick()
        assertEquals(1, continued)
    }

    @Test
    fun anErrorKeepsContinueDisabled() {
        composeRule.setContent {
            PaycheckReviewScreen(ui = ui(error = Throwable("Could not save")), onEditConfirmClicked = {}, onContinueClicked = {})
        }

        composeRule.onNodeWithText("Could not save").assertIsDisplayed()
        // Only the button's enabled state is checked, so a click is never attempted while the
        // error is shown.
        composeRule.onNodeWithText("Continue").assertIsNotEnabled()
    }
}
