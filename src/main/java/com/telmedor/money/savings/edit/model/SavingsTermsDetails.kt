/*
 * Title, resolved URL and optional file extension of a bank document.
 */
package com.telmedor.money.savings.edit.model

data class SavingsTermsDetails(
    val title: String,
    val url: String,
    val extension: String?
)
