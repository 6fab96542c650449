/*
 * Calls buildOnboardingSuccessItems inside composition with two percentage paycheck splits and
 * compares the item titles with strings resolved from the activity's resources. A split of 100.4
 * must yield only the full-deposit title, while 99.9 must yield a single partial-deposit item
 * whose title is formatted with "99.9%".
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.success.view.components.SuccessItemRes
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The success screen at the end of spending onboarding names the share of pay sent to the account. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSuccessItemsTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun percentageSplitTruncatesBeforeChoosingFullOrPartialDeposit() {
        var nearlyAll: List<SuccessItemRes> = emptyList()
        var justOverAll: List<SuccessItemRes> = emptyList()
        // The builder is called inside setContent so that it runs in composition; its results
        // leave the composition through the captured vars.
        composeRule.setContent {
            nearlyAll = buildOnboardingSuccessItems(
                null, null, false, WalletBankAccount.PaycheckSplit.Percentage(BigDecimal("99.9"))
            )
            justOverAll = buildOnboardingSuccessItems(
                null, null, false, WalletBankAccount.PaycheckSplit.Percentage(BigDecimal("100.4"))
            )
        }
        // Waiting for idle lets the first composition run, so both lists are filled before the
        // assertions read them.
        composeRule.waitForIdle()

        val res = composeRule.activity.resources
        assertEquals(
            listOf(res.getString(R.string.spending_onboarding_success_item_full_deposit_title)),
            justOverAll.map { it.title },
        )
        assertEquals(1, nearlyAll.size)
        assertEquals(
            res.getString(R.string.spending_onboarding_success_item_partial_deposit_title_format, "99.9%"),
            nearlyAll.single().title,
        )
    }
}
