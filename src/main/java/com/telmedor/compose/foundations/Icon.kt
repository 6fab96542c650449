package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.Neutral1900

/**
 * Call form of [IconRepresentable.Icon] for a given icon. Callers name the icon icon or asset and
 * the tint tint or color; each alias feeds the same slot.
 */
@Composable
public fun Icon(
    icon: IconRepresentable? = null,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: IconSize = IconSize.Large,
    tint: Color = Neutral1900,
    asset: IconRepresentable? = null,
    color: Color? = null,
) = requireNotNull(icon ?: asset).Icon(modifier, contentDescription, size, color ?: tint)
