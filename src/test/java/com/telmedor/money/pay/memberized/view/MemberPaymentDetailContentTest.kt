/*
 * Renders MemberPaymentDetailContent for one fixed payment and reads its parts by
 * PaymentDetailTestTags names rather than by position. The statement callback appends each URL it
 * receives to a list, so the click on the statement row is checked by what it handed over.
 */
package com.telmedor.money.pay.memberized.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A contractor payment's detail shows its date and total, the method with the account's last four
 * digits, an hourly wage line with hours and rate, only the optional lines that are present, and a
 * statement row that hands over the payment's PDF link.
 */
@RunWith(RobolectricTestRunner::class)
class MemberPaymentDetailContentTest {
    /**
     * The plain ComponentActivity only hosts whatever setContent puts on screen.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Every amount is in USD, which the dollar-formatted expectations below depend on.
     */
    private fun usd(amount: Double) = MemberPayAmount(amount, "USD")

    @Test
    fun detailShowsBreakdownMethodAndOpensTheStatement() {
        // The numbers agree with each other: 30 hours at 40.00 gives the 1200.0 wage, and adding
        // the 30.5 bonus gives the 1230.5 total. Reimbursement and both tips fields are null, so
        // their rows must not appear.
        val payment = MemberPayment(
            id = "payment-9",
            checkDate = "2026-02-20",
            status = MemberPaymentStatus.PROCESSING,
            totalAmount = usd(1230.5),
            wageAmount = usd(1200.0),
            bonusAmount = usd(30.5),
            reimbursementAmount = null,
            tipsPaymentAmount = null,
            tipsCashAmount = null,
            earning = MemberEarning.Hourly(hourlyRate = usd(40.0), hoursWorked = 30.0),
            paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
            maskedAccountNumber = "******6789",
            dateRange = null,
            memo = null,
            pdfUrl = "https://example.test/statement.pdf",
            companyName = "Acme Corp",
        )
        // The list stays empty until the callback fires; exactly one entry after the click shows
        // it fired once, with the payment's pdfUrl.
        val opened = mutableListOf<String>()
        composeRule.setContent {
            WorkbenchTheme(false) {
                MemberPaymentDetailContent(payment = payment, onViewStatement = { opened += it })
            }
        }

        // The check date 2026-02-20 is shown as weekday, month and day, without the year.
        composeRule.onNodeWithTag(PaymentDetailTestTags.HeaderDate.name).assertTextEquals("Fri, Feb 20")
        composeRule.onNodeWithTag(PaymentDetailTestTags.HeaderAmount.name).assertTextEquals("$1,230.50")
        // The PROCESSING status is labelled In progress.
        composeRule.onNodeWithTag(PaymentDetailTestTags.StatusLabel.name).assertTextEquals("In progress")
        composeRule.onNodeWithTag(PaymentDetailTestTags.BreakdownWageLabel.name).assertTextEquals("Wages")
        // The hours keep the Double's one decimal (30.0), while the rate is shown with cents and a
        // per-hour suffix.
        composeRule.onNodeWithTag(PaymentDetailTestTags.BreakdownWageSubtitle.name)
            .assertTextEquals("30.0 hours at $40.00/hr")
        // Among bonus, reimbursement and tips, only the bonus is non-null, so its row is the only
        // one of the three that exists.
        composeRule.onNodeWithTag(PaymentDetailTestTags.BreakdownBonusRow.name).assertExists()
        composeRule.onNodeWithTag(PaymentDetailTestTags.BreakdownReimbursementRow.name).assertDoesNotExist()
        composeRule.onNodeWithTag(PaymentDetailTestTags.BreakdownTipsRow.name).assertDoesNotExist()
        // Scrolling first brings the row into view, and the masked ******6789 is shown by its last
        // four digits only.
        composeRule.onNodeWithTag(PaymentDetailTestTags.BankAccountName.name)
            .performScrollTo().assertTextEquals("Bank account ending in 6789")

        // The click must pass pdfUrl through unchanged for the list comparison below to hold.
        composeRule.onNodeWithText("View payment statement").performScrollTo().performClick()
        assertEquals(listOf("https://example.test/statement.pdf"), opened)
    }
}
