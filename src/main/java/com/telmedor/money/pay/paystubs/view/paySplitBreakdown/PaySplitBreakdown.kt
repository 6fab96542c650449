/*
 * Renders a card that shows a total pay amount and the pay methods it was split into, with an
 * optional repayment item listed before the regular split items and an edit row at the bottom.
 * PaySplitBreakdown lays out the card and passes each item's fields to ItemReceivingPay, which
 * draws one row. Each row also draws a connector line built by pathFromTopGraphicToAccountImage
 * from the row's own y position, which is captured during layout and read back when drawing. The
 * preview composes a sample with one repayment item and two split items.
 */
package com.telmedor.money.pay.paystubs.view.paySplitBreakdown

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.compose.illustration.Illustration
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.BreakdownItemUI
import com.telmedor.money.pay.paystubs.model.PaySplitBreakdown

/**
 * Breakdown subcomponent detailing how a pay stub is split across pay methods.
 *
 * A [PaySplitBreakdown] shows the user the details of how their pay stub was delivered, which pay
 * methods the money was delivered to, and for each of those, the amount delivered.
 */
@Composable
fun PaySplitBreakdown(
    modifier: Modifier = Modifier,
    splitDetails: PaySplitBreakdown,
    onEditTap: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(smallPadding())) {
        val cardStyle = SurfaceCardStyleDefaults()
        // Groups resource ids in a local anonymous object so the call sites below read by name;
        // the ids are resolved later through stringResource.
        val strings = object {
            val sectionTitle = R.string.breakdown_section_title_pay
            val checkAmount = R.string.breakdown_section_amount_label
            val remainderItemSeparator = R.string.breakdown_section_remainder_separator_label
            val editSplit = R.string.breakdown_section_edit_split_action
        }
        // The icon size is reused as start padding for the separator text below, which lines that
        // text up with the left edge of the icons in the rows.
        val dimen = object {
            val payItemIconSize = dimensionResource(R.dimen.split_breakdown_item_icon_size)
        }

        Text(
            text = stringResource(strings.sectionTitle),
            style = workmateTypography.subhead.copy(fontWeight = FontWeight.Medium).withColor(neutral1900)
        )
        Surface(
            shape = cardStyle.shape,
            color = cardStyle.color,
            border = cardStyle.border,
            elevation = cardStyle.elevation
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(mediumPadding()),
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight 1 lets the label take the free width and pushes the amount to the end
                    // of the row.
                    Text(
                        modifier = Modifier.weight(1F),
                        text = stringResource(strings.checkAmount),
                        style = workmateTypography.body.withColor(neutral1900)
                    )
                    Text(
                        text = splitDetails.amount.asCurrency(),
                        style = workmateTypography.bodyMedium.withColor(neutral1900)
                    )
                }

                // The divider is shown when there is at least one split item or the repayment item
                // has a non-blank amount, the same cases in which rows are drawn below. For
                // example, an empty split with a null repayment amount gives no divider.
                val noItemsReceivingOwnPay = splitDetails.split.isEmpty()
                if (!noItemsReceivingOwnPay || splitDetails.ewaRepaymentAccountSplit?.amountReceived.isNullOrBlank().not()) {
                    HorizontalDivider(modifier = Modifier.padding(horizontal = mediumPadding()), color = neutral400)
                }

                val breakdownItems = splitDetails.split
                Column(
                    modifier = Modifier.padding(mediumPadding()),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The repayment item comes first and is drawn only when its amount is
                    // non-blank. The separator text follows it, so the separator never appears
                    // without that row above it.
                    splitDetails.ewaRepaymentAccountSplit?.let { ewaItem ->
                        val itemReceivingPayFraction = ewaItem.amountReceived
                        if (itemReceivingPayFraction.isNullOrBlank().not()) {
                            ItemReceivingPay(
                                label = ewaItem.label,
                                percentReceived = ewaItem.percentReceived,
                                amountReceived = ewaItem.amountReceived,
                                iconRes = ewaItem.iconRes,
                                iconBackdropColor = ewaItem.iconBackdropColor
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = dimen.payItemIconSize)
                                    .padding(top = largePadding()),
                                text = stringResource(strings.remainderItemSeparator),
                                style = workmateTypography.smallMedium.withColor(neutral1900)
                            )
                        }
                    }
                    // Split items are drawn in list order, one row each, after the optional
                    // repayment row.
                    breakdownItems.forEach { item ->
                        ItemReceivingPay(
                            label = item.label,
                            percentReceived = item.percentReceived,
                            amountReceived = item.amountReceived,
                            iconRes = item.iconRes,
                            iconBackdropColor = item.iconBackdropColor
                        )
                    }
                }

                // Unlike the upper divider, this one has no horizontal padding and so spans the
                // full card width.
                HorizontalDivider()

                // Because clickable comes before padding, the whole padded row responds to taps.
                Row(
                    modifier = Modifier.clickable(onClick = onEditTap).padding(mediumPadding()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(strings.editSplit),
                        modifier = Modifier.weight(1F),
                        style = workmateTypography.bodyMedium.withColor(brand800)
                    )

                    // The chevron has a null content description, so accessibility services treat
                    // it as decorative; the text is the action's label.
                    Iconography.CHEVRON_RIGHT.Icon(contentDescription = null, tint = brand800)
                }
            }
        }
    }
}

/**
 * Displays a single row containing info about the amount received, the label describing what the
 * pay was deposited into, and the icon for the item the money went to.
 */
@Composable
private fun ItemReceivingPay(
    label: String,
    percentReceived: String?,
    amountReceived: String,
    @DrawableRes iconRes: Int,
    iconBackdropColor: Color,
) {
    val dimen = object {
        // Path Dimens
        val pathWidth = dimensionResource(R.dimen.split_breakdown_item_path_width)
        // Other
        val payItemIconSize = dimensionResource(R.dimen.split_breakdown_item_icon_size)
        val iconPadding = dimensionResource(R.dimen.split_breakdown_item_icon_internal_padding)
    }

    // Holds the row's y position in its parent, written on each global positioning. Because
    // drawBehind reads this state during drawing, a new value leads to a redraw of the connector
    // with the updated offset.
    val globalPositionY = remember {
        mutableFloatStateOf(0f)
    }
    // Converts a quarter of the icon size to pixels for the path geometry. For example, a 32dp
    // icon at density 2 gives 8dp, which is 16px.
    val quarterItemSize = with(LocalDensity.current) { (dimen.payItemIconSize / 4).toPx() }
    Row(
        modifier = Modifier
            .padding(top = largePadding())
            .onGloballyPositioned { globalPositionY.floatValue = it.positionInParent().y }
            .drawBehind {
                // The stroke width comes from a dimension resource, converted to pixels inside the
                // draw scope.
                drawPath(
                    path = pathFromTopGraphicToAccountImage(globalPositionY.floatValue, quarterItemSize),
                    color = neutral300,
                    style = Stroke(width = dimen.pathWidth.toPx())
                )
            },
        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start padding equal to the icon size leaves room on the left for the connector. Clipping
        // comes before background so the backdrop is a circle, and the inner padding comes after
        // it so the image is inset within that circle.
        Box(
            modifier = Modifier
                .padding(start = dimen.payItemIconSize)
                .size(dimen.payItemIconSize)
                .clip(CircleShape)
                .background(iconBackdropColor)
                .padding(dimen.iconPadding),
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = iconRes), contentDescription = null)
        }

        Text(
            modifier = Modifier.weight(1F),
            text = label,
            style = workmateTypography.subhead.withColor(neutral1400)
        )
        // The percentage is optional; when it is null, only the label and the amount are shown.
        if (percentReceived != null) {
            Text(
                text = percentReceived,
                style = workmateTypography.subhead.withColor(neutral1400)
            )
        }
        Text(
            text = amountReceived,
            style = workmateTypography.subhead.withColor(neutral1400)
        )
    }
}

/**
 * With q as the quarter size, the path runs straight down at x=0 to (0,q), curves a quarter circle
 * to (q,2q), then runs straight to (3q,2q). With q=16px it ends at (48,32), one quarter short of
 * the icon box, which starts at 4q=64px because of its start padding. Its end height, 2q, is half
 * the icon size, so it meets the middle of an icon-sized row.
 */
private fun pathFromTopGraphicToAccountImage(
    yOffsetWithinParent: Float,
    quarterOfItemSize: Float
): Path {
    val path = Path()
    // Starting at the negative parent offset puts the first point above the row's drawing origin,
    // by the row's distance from the top of its parent, so the line reaches up to that top.
    path.moveTo(x = 0F, y = -yOffsetWithinParent)
    path.lineTo(0F, 0F)
    // The 2q square's left-middle point, at angle 180, is (0,q). Sweeping -90 degrees ends at the
    // bottom point (q,2q). With forceMoveTo false, the arc is joined to the current point by a
    // straight segment, so the line from (0,0) continues down to (0,q) instead of breaking.
    path.arcTo(
        rect = Rect(
            offset = Offset(0f, 0f),
            size = Size(2 * quarterOfItemSize, 2 * quarterOfItemSize)
        ),
        startAngleDegrees = 180F,
        sweepAngleDegrees = -90F,
        forceMoveTo = false
    )
    path.lineTo(x = 3 * quarterOfItemSize, y = 2 * quarterOfItemSize)
    return path
}

/**
 * Preview data with both the repayment item and split items, so the separator, both dividers and
 * the connectors all render.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun PaySplitBreakdownPreview() {
    GustoTheme {
        PaySplitBreakdown(
            splitDetails = PaySplitBreakdown(
                amount = 1234.56,
                ewaRepaymentAccountSplit = BreakdownItemUI(
                    amountReceived = "$678.78",
                    percentReceived = "70.0%",
                    label = "EWA Account",
                    iconRes = Illustration.BANK.id,
                    iconBackdropColor = neutral300
                ),
                split = listOf(
                    BreakdownItemUI(
                        amountReceived = "$123.45",
                        percentReceived = "12.3%",
                        label = "Checking account (...4921)",
                        iconRes = Illustration.BANK.id,
                        iconBackdropColor = neutral300
                    ),
                    BreakdownItemUI(
                        amountReceived = "$123.45",
                        percentReceived = "12.3%",
                        label = "Savings account (...0530)",
                        iconRes = Illustration.BANK.id,
                        iconBackdropColor = neutral300
                    )
                )
            ),
            onEditTap = {}
        )
    }
}
