/*
 * String constants naming test tags for a card's root, selection control, title, subtext, footnote
 * and image nodes.
 */
package com.telmedor.compose.select.card

object SelectCardTestTags {
    const val ROOT = "select_card_root"
    const val RADIO = "select_card_radio_button"
    const val CHECKBOX = "select_card_checkbox"
    const val TITLE = "select_card_title"
    const val SUBTEXT = "select_card_subtext"
    const val FOOTNOTE = "select_card_footnote"
    const val IMAGE = "select_card_image"
}
