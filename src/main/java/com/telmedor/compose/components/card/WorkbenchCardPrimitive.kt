/*
 * Wraps a Material3 Card so callers set every visual choice explicitly (shape, colors, a
 * ShadowToken elevation and an optional border), then places the content in a Column aligned
 * top-start and inset by contentPadding; only modifier has a default.
 */
package com.telmedor.compose.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.cardElevation

/** Internal card primitive: a Material3 card whose content is laid out in a padded column. */
@Composable
internal fun WorkbenchCardPrimitive(
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    elevation: ShadowToken,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The ShadowToken becomes Material card elevation through the theme's cardElevation extension,
    // and a null border draws none.
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        elevation = CardDefaults.cardElevation(elevation),
        border = border,
    ) {
        // Padding sits on this inner Column, not on the Card modifier, so the card surface and
        // border still fill the full bounds.
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
