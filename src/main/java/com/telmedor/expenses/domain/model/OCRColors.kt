/*
 * Groups five color values kept as strings, whose fields are visible only inside this module.
 */
package com.telmedor.expenses.domain.model

data class OCRColors(
    internal val accent: String,
    internal val accentDark: String,
    internal val background: String,
    internal val backgroundDark: String,
    internal val scanOverlay: String
)
