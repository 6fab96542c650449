/*
 * Defines the navigation destinations of the file-taxes flow, each pairing a route string with the
 * string resource used as its toolbar title.
 */
package com.telmedor.taxtools.ui

import androidx.annotation.StringRes
import com.telmedor.taxtools.R

sealed class FileTaxesDestination(
    val route: String,
    @StringRes val toolbarTileRes: Int
) {
    /**
     * Primary landing destination.
     */
    object Landing : FileTaxesDestination("fileTaxLanding", R.string.tax_tools_filing_title)

    /**
     * Spending upsell destination.
     */
    object SpendingUpsell : FileTaxesDestination("spendingUpsell", R.string.tax_spending_filing_title)
}
