/*
 * Renders the filing options composable with two options and checks its footnote numbering and
 * that the second card's CTA passes its option to the callback.
 */
package com.telmedor.taxtools.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.telmedor.taxtools.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilingOptionsContentTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun withoutAprilTheTurboTaxFootnoteIsNumberOneAndTheOtherCardHandsBackItsOption() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var chosen: TaxFilingOption? = null
        composeRule.setContent {
            FilingOptionsContent(
                options = listOf(TaxFilingOption.TURBOTAX, TaxFilingOption.OTHER),
                costDisplayString = "$20.00",
                onContentClick = {},
                onCTAClick = { chosen = it },
            )
        }

        composeRule.onNodeWithText("1" + context.getString(R.string.tax_filling_footer_5)).assertExists()
        composeRule.onNodeWithText(context.getString(R.string.tax_filling_footer_2, 2)).assertDoesNotExist()
        // The card is scrolled into view before the click, since it may sit below the visible area
        // of the test host; the click must hand back OTHER.
        composeRule.onNodeWithText(context.getString(R.string.tax_tools_filing_option_other_cta)).performScrollTo().performClick()
        assertEquals(TaxFilingOption.OTHER, chosen)
    }
}
