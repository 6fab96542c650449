/*
 * Bundles a card's container, content and outline colors into one immutable value.
 */
package com.telmedor.compose.components.card

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class WorkbenchCardColors(
	val containerColor: Color,
	val contentColor: Color,
	val outlineColor: Color
)
