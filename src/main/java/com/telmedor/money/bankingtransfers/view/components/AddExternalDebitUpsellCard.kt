/*
 * Renders two variants of a tappable promotional card that invites the user to add an external
 * debit card. Each variant shows the same title plus a fee percentage that the caller passes in as
 * already formatted text. The first variant draws a dashed rounded outline with a leading plus
 * icon. The second uses a solid hairline border, a description, a lightning "instant" row carrying
 * the fee, and a trailing chevron. Neither holds state; taps go to the caller's callback, and each
 * variant has a preview composable that renders it with a sample "1.75%" fee.
 */
package com.telmedor.money.bankingtransfers.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.modifiers.drawDashedBorderBehind
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand300
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.money.bankingtransfers.R

/**
 * AddExternalDebitUpsellCard - A card to encourage adding an external debit card for instant transfers.
 *
 * @param modifier Optional modifier
 * @param feePercent The fee percentage formatted as a string (e.g., "1.75%")
 * @param onAddCardClicked Callback when user clicks to add a card
 */
@Composable
fun AddExternalDebitUpsellCard(
    modifier: Modifier = Modifier,
    feePercent: String,
    onAddCardClicked: () -> Unit
) {
    // The one radius value feeds both the clip shape and the dashed border, so the dashes follow
    // the same rounded outline that the background is cut to.
    val cornerRadius = RadiusToken.Custom(dimensionResource(R.dimen.money_movement_upsell_card_corner_radius))
    val strokeWidth = dimensionResource(R.dimen.money_movement_upsell_card_stroke_width)
    val dashWidth = dimensionResource(R.dimen.money_movement_upsell_card_dash_width)
    val gapWidth = dimensionResource(R.dimen.money_movement_upsell_card_gap_width)
    // The caller's modifier comes first through then, so it wraps outside the card. For example,
    // caller padding adds space outside the clipped background rather than inside it.
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius.value))
                .background(brand100)
                .drawDashedBorderBehind(
                    color = brand300,
                    cornerRadius = cornerRadius.value,
                    strokeWidth = strokeWidth,
                    dashWidth = dashWidth,
                    gapWidth = gapWidth
                )
                .clickable { onAddCardClicked() }
                .padding(SpacingToken.Base.S400.value)
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        Image(
            painter = painterResource(R.drawable.ic_circle_plus),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.money_movement_icon_size_medium))
        )

        // Stacks the title above the subtitle with a small fixed gap. This Column has no weight,
        // so long text takes its width from what the Row has left after the icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
            horizontalAlignment = Alignment.Start,
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_instant_upsell_title),
                style = Typeface.size100.copy(fontWeight = FontWeight.Medium).withColor(neutral1900)
            )
            // feePercent is passed as a format argument into the subtitle string resource, so
            // "1.75%" appears wherever the resource places its placeholder. The value is inserted
            // as given, with no formatting or validation here.
            GustoText(
                text = stringResource(R.string.money_movement_instant_upsell_subtitle, feePercent),
                style = Typeface.size100.withColor(neutral1200)
            )
        }
    }
}

/**
 * Lays out the first variant inside padding with a sample fee and a click handler that does
 * nothing, for viewing the card in isolation.
 */
@Composable
fun AddExternalDebitUpsellCardPreview() {
    Column(
        modifier = Modifier.padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddExternalDebitUpsellCard(
            feePercent = "1.75%",
            onAddCardClicked = { }
        )
    }
}

/**
 * The second variant takes the same parameters as the first, so a caller can switch between them
 * without other changes. It uses a different description string and moves the fee into a row of
 * its own.
 */
@Composable
fun AddExternalDebitUpsellCardV2(
    modifier: Modifier = Modifier,
    feePercent: String,
    onAddCardClicked: () -> Unit
) {
    val radiusWhole = RadiusToken.Base.R400
    // One shape object serves background, border and clip, so all three share the same corners.
    val shape = RoundedCornerShape(radiusWhole.value)
    // Clip comes after background and border and before clickable, so the press ripple stays
    // inside the rounded corners. Padding comes last, so the whole padded area responds to taps.
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .background(brand100, shape)
                .border(dimensionResource(R.dimen.money_movement_card_hairline_thickness), brand300, shape)
                .clip(shape)
                .clickable { onAddCardClicked() }
                .padding(
                    horizontal = dimensionResource(R.dimen.money_movement_debit_upsell_v2_padding_horizontal),
                    vertical = SpacingToken.Base.S400.value
                )
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take all width not used by the chevron, so long copy
        // wraps instead of pushing the chevron off the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
            horizontalAlignment = Alignment.Start,
        ) {
            GustoText(
                text = stringResource(R.string.money_movement_instant_upsell_title),
                style = Typeface.size75.copy(fontWeight = FontWeight.Medium).withColor(neutral1900)
            )
            // The fixed 18.sp line height overrides the size50 default so that multi-line
            // descriptions keep a set spacing.
            GustoText(
                text = stringResource(R.string.money_movement_instant_upsell_description),
                style = Typeface.size50.copy(lineHeight = 18.sp).withColor(neutral1400)
            )
            // The top padding adds a little extra space above this row, beyond the column's
            // regular gap.
            Row(
                modifier = Modifier.padding(top = SpacingToken.Base.S50.value),
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    icon = Icons.LIGHTNING,
                    size = IconSize.Custom(R.dimen.money_movement_debit_upsell_v2_lightning_size),
                    color = brand800
                )
                GustoText(
                    text = stringResource(R.string.money_movement_instant),
                    style = Typeface.size50.copy(fontWeight = FontWeight.Medium).withColor(brand800)
                )
                // The fee appears here through a suffix format string, placed after the "instant"
                // label, instead of in the description.
                GustoText(
                    text = stringResource(R.string.money_movement_instant_eyebrow_fee_suffix, feePercent),
                    style = Typeface.size50.withColor(neutral1400)
                )
            }
        }
        // Sits outside the weighted column, so it always takes the space left at the row's end.
        Icon(
            icon = Icons.CHEVRON_RIGHT,
            size = IconSize.Small,
            color = brand800
        )
    }
}

/**
 * Lays out the second variant with the same sample fee and an empty click handler.
 */
@Composable
fun AddExternalDebitUpsellCardV2Preview() {
    Column(
        modifier = Modifier.padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddExternalDebitUpsellCardV2(
            feePercent = "1.75%",
            onAddCardClicked = { }
        )
    }
}
