/*
 * Holds one terms row: an Int label id and a URL string.
 */
package com.telmedor.profile.manifest.destinations.terms

data class TermsRow(
    val labelRes: Int,
    val url: String,
)
