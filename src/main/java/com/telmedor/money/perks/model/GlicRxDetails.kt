/*
 * Holds discount figures, URLs and phone numbers; only pharmacistPhone can be reassigned after
 * construction.
 */
package com.telmedor.money.perks.model

data class GlicRxDetails(
    val discountPctg: Double,
    val discountAmount: Double,
    val displayUrl: String,
    val referralUrl: String,
    val supportPhone: String,
    var pharmacistPhone: String,
)
