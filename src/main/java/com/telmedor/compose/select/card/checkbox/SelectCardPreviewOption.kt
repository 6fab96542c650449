/*
 * Gives the preview a SelectCardOption with an id. The id is shown in the header, and the image
 * and click label default to null.
 */
package com.telmedor.compose.select.card.checkbox

import com.telmedor.compose.select.card.SelectCardOption

internal data class SelectCardPreviewOption(
    val id: String,
    override val title: String,
    override val subtext: String,
    override val footnote: String,
    override val imageRes: Int? = null,
    override val selectClickLabel: String? = null,
) : SelectCardOption
