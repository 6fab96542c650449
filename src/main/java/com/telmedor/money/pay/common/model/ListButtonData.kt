package com.telmedor.money.pay.common.model

import com.telmedor.foundation.model.ResourceString

/**
 * Represents the data needed to display a button in the ListCardView.
 *
 * @property text The text to display on the button
 * @property onClick The action to perform when the button is clicked
 */
data class ListButtonData(
    val text: ResourceString,
    val onClick: () -> Unit
)
