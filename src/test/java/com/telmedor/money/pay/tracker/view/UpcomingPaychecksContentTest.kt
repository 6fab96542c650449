/*
 * Renders UpcomingPaychecksContent with three paychecks and records each action callback as an id,
 * status and position triple. Two of the paychecks, one confirmed and one tracking, have details;
 * the third is tracking without details. The helper passes status.name as the analytics status,
 * which is the string the callback is expected to carry.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * The upcoming-paychecks screen shows one card per paycheck with its state, and a tap on a card's
 * action reports that paycheck with its 1-based position; a card without details has no action.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingPaychecksContentTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * clickToDetail defaults to true, so only the third card in the test turns it off; detail
     * carries the bare date string, and payDateInfo prefixes it with Payday.
     */
    private fun paycheck(id: String, date: String, status: PayStatus, clickToDetail: Boolean = true) = PayStatusSummaryUI(
        id = id,
        payItemDetailId = null,
        header = "Paycheck $id".resourceString(),
        currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(status),
        detail = date.resourceString(),
        payDateInfo = "Payday $date".resourceString(),
        trackPaycheckActionText = "Track $id".resourceString(),
        payDestinationUI = null,
        numberOfDaysBeforePayday = 3,
        clickToDetail = clickToDetail,
        payStatusForAnalytics = status.name,
    )

    @Test
    fun cardsShowEachPaycheckAndReportTheTappedOne() {
        // Collects every callback, so an extra or repeated report would make the final list
        // comparison fail.
        val taps = mutableListOf<Triple<String, String, Int>>()
        composeRule.setContent {
            UpcomingPaychecksContent(
                paychecks = listOf(
                    paycheck("p1", "Fri Jan 12", PayStatus.CONFIRMED),
                    paycheck("p2", "Fri Jan 26", PayStatus.TRACKING),
                    paycheck("p3", "Fri Feb 9", PayStatus.TRACKING, clickToDetail = false),
                ),
            ) { id, status, position -> taps += Triple(id, status, position) }
        }

        composeRule.onNodeWithText("Payday Fri Jan 26").assertIsDisplayed()
        composeRule.onNodeWithText("Confirmed").assertIsDisplayed()
        // The third card has no details to open, so only two action rows are drawn.
        assertEquals(2, composeRule.onAllNodesWithTag(PayTrackerSummaryCardTags.CTA.name).fetchSemanticsNodes().size)
        // performScrollTo brings the card into view first, since assertIsDisplayed fails for nodes
        // outside the visible area.
        composeRule.onNodeWithText("Paycheck p3").performScrollTo().assertIsDisplayed()

        composeRule.onNodeWithText("Track p2").performScrollTo().performClick()
        // p2 is second in the list, so its position is 2, and its status string is the TRACKING
        // enum name.
        assertEquals(listOf(Triple("p2", "TRACKING", 2)), taps)
    }
}
