/*
 * A chart column with ready-made labels, its height as a fraction of the page maximum, and filter
 * keys.
 */
package com.telmedor.money.pay.paystubs.model

data class PayBar(
    val id: String,
    val monthLabel: String,
    val yearLabel: String?,
    val amountLabel: String,
    val percentOfMax: Double,
    val filterOnClick: String,
    val filtersToHighlight: List<String>,
) : PayBarColumn
