/*
 * Defines a card's look as a fixed shape and a color set, with the border stroke depending on
 * enabled and selected state and elevation on selected alone.
 */
package com.telmedor.compose.select.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

interface SelectCardStyle {
    val shape: CornerBasedShape

    @Composable
    fun colors(): SelectCardColors

    @Composable
    fun stroke(enabled: Boolean, selected: Boolean): BorderStroke

    @Composable
    fun elevation(selected: Boolean): Dp
}
