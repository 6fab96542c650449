/*
 * Renders PayDashboardTrackerCard alone with a fixed confirmed-paycheck summary, checks its text
 * through test tags and visible strings, and counts invocations of the track callback. The summary
 * helper differs between the two tests only in clickToDetail, which decides whether the tagged
 * action row exists at all.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.tracker.model.PayMilestoneTag
import com.telmedor.money.pay.tracker.model.PayStatus
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pay dashboard's tracker card shows the next paycheck (amount and pay date in amount mode) and
 * opens the tracker from its action row; a card that cannot open details draws no action row.
 */
@RunWith(RobolectricTestRunner::class)
class PayDashboardTrackerCardTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * showPaycheckAmountAsDetail is set, so the detail string is expected under the amount tag;
     * the milestone tag comes from PayStatus.CONFIRMED, which the first test expects to read as
     * Confirmed.
     */
    private fun summary(clickToDetail: Boolean) = PayStatusSummaryUI(
        id = "p1",
        payItemDetailId = null,
        header = "Paycheck p1".resourceString(),
        currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.CONFIRMED),
        detail = "$1,256.29".resourceString(),
        payDateInfo = "Payday Fri Aug 29".resourceString(),
        trackPaycheckActionText = "Track paycheck".resourceString(),
        payDestinationUI = null,
        numberOfDaysBeforePayday = 2,
        showPaycheckAmountAsDetail = true,
        clickToDetail = clickToDetail,
    )

    @Test
    fun showsAmountAndDateAndOpensTheTracker() {
        // Counts callback invocations; one click must raise it from 0 to exactly 1.
        var taps = 0
        composeRule.setContent {
            PayDashboardTrackerCard(paySummary = summary(clickToDetail = true), onTrackPaycheckClick = { taps++ })
        }

        composeRule.onNodeWithText("Next paycheck").assertIsDisplayed()
        composeRule.onNodeWithTag("PayDashboardTrackerCardAmount").assertTextEquals("$1,256.29")
        composeRule.onNodeWithTag("PayDashboardTrackerCardDate").assertTextEquals("Payday Fri Aug 29")
        composeRule.onNodeWithText("Confirmed").assertIsDisplayed()

        composeRule.onNodeWithTag("PayDashboardTrackerCardCTA").performClick()
        assertEquals(1, taps)
    }

    @Test
    fun cardWithoutDetailsHasNoActionRow() {
        composeRule.setContent {
            PayDashboardTrackerCard(paySummary = summary(clickToDetail = false), onTrackPaycheckClick = {})
        }

        // assertDoesNotExist passes only when no node in the tree carries the tag, so a composed
        // row that is merely hidden would fail.
        composeRule.onNodeWithTag("PayDashboardTrackerCardCTA").assertDoesNotExist()
    }
}
