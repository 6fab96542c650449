/*
 * Holds nullable display text for each kind of paycheck split.
 */
package com.telmedor.money.savings.overview.model

data class AutoSavingsUI(
    val dollarAmountPaycheckSplit: String? = null,
    val percentPaycheckSplit: String? = null,
    val remainderPaycheckSplit: String? = null,
)
