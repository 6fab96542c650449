/*
 * Holds the ecbsv checkbox label text and subtext; either may be null.
 */
package com.telmedor.android.banking.terms.model

data class EcbsvConsentUI(
    val detail: String?,
    val footer: String?,
)
