/*
 * Display values for the loaded screen; box1 is already formatted text or null.
 */
package com.telmedor.turbotax.redirect.ui

import androidx.compose.runtime.Immutable

@Immutable
data class TurboTaxInfoUI(
    val fein: String,
    val box1: String?,
    val affiliateLink: String
)
