/*
 * Supplies a card's content: a required title, with subtext, footnote, image and click labels
 * defaulting to null.
 */
package com.telmedor.compose.select.card

interface SelectCardOption {
    val title: String
    val subtext: String?
        get() = null
    val footnote: String?
        get() = null

    val imageRes: Int?
        get() = null

    val selectClickLabel: String?
        get() = null
    val unselectClickLabel: String?
        get() = null
}
