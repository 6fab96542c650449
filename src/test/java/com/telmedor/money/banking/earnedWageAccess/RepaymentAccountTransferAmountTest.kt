/*
 * Renders RepaymentAccountTransferAmountSelectionScreen directly with a fixed Idle state and a
 * withdrawal UI model holding 100.0 available, and records every amount passed to
 * onInitiateTransfer. The test types an amount, presses next, replaces the text with a larger
 * amount and presses next again; the amount within the balance passes through as typed, and the
 * one above it is sent as availableToTransfer.
 */
package com.telmedor.money.banking.earnedWageAccess

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferState
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferUI
import com.telmedor.money.banking.earnedWageAccess.transfer.view.RepaymentAccountTransferAmountSelectionScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On-demand pay: the amount to move out of the repayment account is capped at what is available. */
@RunWith(RobolectricTestRunner::class)
class RepaymentAccountTransferAmountTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun anAmountAboveTheAvailableBalanceIsTransferredAsTheBalance() {
        // Amounts in the order the screen submits them, so the assertion checks both values and
        // their sequence.
        val transfers = mutableListOf<Double>()
        composeRule.setContent {
            GustoTheme {
                RepaymentAccountTransferAmountSelectionScreen(
                    state = RepaymentAccountBalanceTransferState.Idle,
                    ui = RepaymentAccountBalanceTransferUI(
                        direction = RepaymentAccountBalanceTransferDirection.WITHDRAWAL,
                        sourceAccountName = "On-demand pay",
                        sourceAccountNumberLast4 = "1111",
                        destinationAccountName = "Spending",
                        destinationAccountNumberLast4 = "6789",
                        availableToTransfer = 100.0,
                    ),
                    onInitiateTransfer = { transfers += it },
                )
            }
        }
        // The next button is found by its string resource text, so the test follows the label the
        // screen actually shows.
        val next = composeRule.activity.getString(R.string.earned_wage_access_account_transfer_next)

        composeRule.onNode(hasSetTextAction()).performTextInput("42.5")
        composeRule.onNodeWithText(next).performClick()
        // Replacement clears 42.5 before entering 150, rather than appending to it; 150 is above
        // the 100.0 available, so the screen passes 100.0 instead.
        composeRule.onNode(hasSetTextAction()).performTextReplacement("150")
        composeRule.onNodeWithText(next).performClick()

        assertEquals(listOf(42.5, 100.0), transfers)
    }
}
