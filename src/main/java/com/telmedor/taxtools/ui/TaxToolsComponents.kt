/*
 * Draws a Material card with a rounded, bordered outline and caller-chosen colors, with its radius
 * and default border width taken from dimension resources. The caller's content is stacked in a
 * column that accessibility services treat as a single group.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.taxtools.R

@Composable
fun TaxToolCard(
    modifier: Modifier,
    strokeWidth: Dp = dimensionResource(id = R.dimen.tax_tool_card_border_width),
    borderColor: Color,
    bgColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier.then(
            Modifier.shapeWithBorder(
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.tax_tool_card_radius)),
                color = borderColor,
                strokeWidth = strokeWidth
            )
        ),
        backgroundColor = bgColor
    ) {
        // Marking the column as a traversal group makes screen readers visit all of the card's
        // content before moving to siblings outside the card.
        Column(
            modifier = Modifier.semantics { isTraversalGroup = true },
            content = content
        )
    }
}
