/*
 * Groups string constants, each equal to its own name, so UI tests and card elements can share one
 * fixed identifier per element.
 */
package com.telmedor.april.view

object RefundEstimatorOptimizerCardTestTags {
    const val AMOUNT_TEXT = "AMOUNT_TEXT"
    const val CHINSTRAP_APRIL_LOGO = "CHINSTRAP_APRIL_LOGO"
    const val CHINSTRAP_END_ICON = "CHINSTRAP_END_ICON"
    const val CHINSTRAP_TEXT = "CHINSTRAP_TEXT"
    const val CHINSTRAP = "CHINSTRAP"
    const val DIVIDER = "DIVIDER"
    const val LAST_UPDATED = "LAST_UPDATED"
    const val PILL = "PILL"
    const val TAX_YEAR_TEXT = "TAX_YEAR_TEXT"
    const val UPSELL_IMAGE = "UPSELL_IMAGE"
}
