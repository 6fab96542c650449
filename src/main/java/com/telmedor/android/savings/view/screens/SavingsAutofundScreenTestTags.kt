/*
 * Test tags for the autofund screen. SUGGESTED_AMOUNT is a format string, so an amount of 12.5
 * gives "suggested amount 12.50".
 */
package com.telmedor.android.savings.view.screens

object SavingsAutofundScreenTestTags {
    const val CONTINUE_BTN = "continue button"
    const val CUSTOM_AMOUNT_FIELD = "custom amount field"
    const val SUGGESTED_AMOUNT = "suggested amount %.2f"
    const val CUSTOM_AMOUNT_OPTION = "custom amount option"
}
