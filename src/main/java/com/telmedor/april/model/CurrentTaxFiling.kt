/*
 * Pairs a filing year with its status; both are required.
 */
package com.telmedor.april.model

data class CurrentTaxFiling(
    val year: Int,
    val status: TaxFilingStatus,
)
