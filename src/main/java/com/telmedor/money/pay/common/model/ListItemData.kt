package com.telmedor.money.pay.common.model

import com.telmedor.compose.illustration.Illustration
import com.telmedor.foundation.model.ResourceString

/**
 * Represents the data needed to display a list item in the ListCardView.
 *
 * @property illustration The illustration to display for this item.
 * @property title The title text to display for this item.
 * @property subtext Optional secondary text for this item.
 */
data class ListItemData(
    val illustration: Illustration,
    val title: ResourceString,
    val subtext: String? = null
)
