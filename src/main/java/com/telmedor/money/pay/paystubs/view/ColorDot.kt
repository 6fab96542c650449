/*
 * Draws a round color swatch for an ItemColor inside a box sized twice the dot radius, so the
 * outer circle fills the box edge to edge.
 */
package com.telmedor.money.pay.paystubs.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.dimensionResource
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.ItemColor

@Composable
fun ColorDot(
    modifier: Modifier = Modifier,
    itemColor: ItemColor
) {
    val radius = dimensionResource(R.dimen.pay_breakdown_color_dot_radius)
    val innerRadius = dimensionResource(R.dimen.pay_breakdown_color_inner_radius)
    Box(
        modifier = modifier
            .size(radius * 2)
            .drawBehind {
                drawCircle(itemColor.borderColor, radius.toPx(), center = center)
                // With a border, the smaller inner circle covers the middle and leaves a ring of
                // the border color; without one, only the border-colored circle shows.
                if (itemColor.hasBorder) {
                    drawCircle(itemColor.color, innerRadius.toPx(), center = center)
                }
            }
    )
}
