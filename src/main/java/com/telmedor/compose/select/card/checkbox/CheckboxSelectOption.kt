package com.telmedor.compose.select.card.checkbox

import com.telmedor.compose.select.card.SelectCardOption

/** Preview options: a title alone, with subtext, and with subtext and footnote. */
internal enum class CheckboxSelectOption(
    override val title: String,
    override val subtext: String? = null,
    override val footnote: String? = null,
) : SelectCardOption {
    Default("Title"),
    Subtext("Title", subtext = "Subtext"),
    SubtextAndFootnote("Title", subtext = "Subtext", footnote = "Footnote"),
}

/** Marker annotation with no members, applied to preview composables, like UIModePreviews. */
annotation class ThemePreviews
