/*
 * Launches OptimizationCelebrationActivity for a result, with an increase of 25.0 and a total of
 * 1510.5 in its extras. The test checks the formatted amounts on screen and that pressing Continue
 * finishes the activity with RESULT_OK. An empty compose rule is used because the activity sets
 * its own content; the rule only finds and clicks nodes.
 */
package com.telmedor.april.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptimizationCelebrationActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun showsTheOptimizedPaycheckAndContinueFinishesWithOk() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Whole-dollar increases are expected without cents ("$25", "+$25"), while the total is
        // expected with a thousands separator and two decimals ("$1,510.50").
        val intent = Intent(context, OptimizationCelebrationActivity::class.java)
            .putExtra(OptimizationCelebrationActivity.INCREASE_AMOUNT_EXTRA, 25.0)
            .putExtra(OptimizationCelebrationActivity.TOTAL_AMOUNT_EXTRA, 1510.5)
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launchActivityForResult<OptimizationCelebrationActivity>(intent).use { scenario ->
            composeRule.onNodeWithText("Your paycheck goes up by $25").assertIsDisplayed()
            composeRule.onNodeWithText("$1,510.50").assertIsDisplayed()
            composeRule.onNodeWithText("+$25").assertIsDisplayed()
            composeRule.onNodeWithText("Continue").performClick()
            // The result is read only after the click, so it reflects how Continue finished the
            // activity.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }
}
