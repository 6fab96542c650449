/*
 * Draws the destination-account row of a transfer screen, plus a skeleton version of it for
 * loading. DestinationAccountDetails shows a "to" label, then either the chosen account with an
 * optional delivery line or a prompt to select an account, and ends with a caret icon. A tap
 * anywhere on the row goes to onClick. DeliveryTimeRow is called only from that row, once an
 * account is shown and a delivery time is present. DestinationAccountDetailsLoading builds the
 * same row shape from skeleton blocks and reads the same padding and icon-size dimension ids.
 */
package com.telmedor.money.bankingtransfers.view.v2.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * The account line shows only when accountName and accountLastFour are both non-null. If either is
 * null, the select-account prompt shows instead and deliveryTime and deliveryType are ignored. For
 * example, "External Bank" with a null last four still shows the prompt.
 */
@Composable
fun DestinationAccountDetails(
    accountName: String?,
    accountLastFour: String?,
    deliveryTime: String?,
    deliveryType: TransferDeliveryType?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading variant reads these same dimension ids, so both rows get matching vertical
    // padding and end-icon size.
    val rowVerticalPadding = dimensionResource(id = R.dimen.money_movement_account_row_vertical_padding)
    val iconSizeSmall = dimensionResource(id = R.dimen.money_movement_icon_size_small)

    // clickable comes before padding in the chain, so the touch area also covers the vertical
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = rowVerticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the spacer and caret. This
        // keeps the caret at the end even when the account text is long.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            GustoText(text = stringResource(R.string.money_movement_to), style = withColor(style = workmateTypography.body, color = neutral1200))
            // Both values go into one formatted string resource, in the order name then last four.
            if (accountName != null && accountLastFour != null) {
                GustoText(
                    text = stringResource(R.string.money_movement_account_name_last_four, accountName, accountLastFour),
                    style = withColor(style = workmateTypography.subhead, color = neutral1900)
                )
                // The delivery line is nested inside the account branch, so it never appears
                // beside the select-account prompt.
                if (deliveryTime != null) {
                    DeliveryTimeRow(deliveryTime = deliveryTime, deliveryType = deliveryType)
                }
            } else {
                GustoText(
                    text = stringResource(R.string.money_movement_select_account),
                    style = withColor(style = workmateTypography.subhead, color = neutral1200)
                )
            }
        }
        Spacer(modifier = Modifier.width(xSmallPadding()))
        // A null content description makes accessibility services skip this icon. The row's own
        // click action is left to describe the row.
        Icon(
            painter = painterResource(id = R.drawable.ic_caret_round_right),
            contentDescription = null,
            modifier = Modifier.size(iconSizeSmall),
            tint = neutral1200
        )
    }
}

@Composable
private fun DeliveryTimeRow(
    deliveryTime: String,
    deliveryType: TransferDeliveryType?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null deliveryType only the time text is drawn. With a single child, spacedBy adds
        // no leading gap.
        deliveryType?.let {
            DeliveryTypeIcon(deliveryType = it)
        }
        GustoText(text = deliveryTime, style = withColor(style = workmateTypography.body, color = neutral1200))
    }
}

@Composable
fun DestinationAccountDetailsLoading(modifier: Modifier = Modifier) {
    val cornerRadius = dimensionResource(id = R.dimen.money_movement_corner_radius)
    val skeletonHeightSmall = dimensionResource(id = R.dimen.money_movement_skeleton_height_small)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.money_movement_account_row_vertical_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the loaded column, this one has no weight. The weighted Spacer below fills the
        // space and pushes the icon placeholder to the end.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // The three bars stand in for the label, the account line and the delivery line. The
            // middle bar uses the medium height to match the larger subhead text.
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.money_movement_skeleton_label_width_small))
                    .height(skeletonHeightSmall)
                    .clip(RoundedCornerShape(cornerRadius))
            )
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.money_movement_skeleton_account_width))
                    .height(dimensionResource(id = R.dimen.money_movement_skeleton_height_medium))
                    .clip(RoundedCornerShape(cornerRadius))
            )
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.money_movement_skeleton_text_width_small))
                    .height(skeletonHeightSmall)
                    .clip(RoundedCornerShape(cornerRadius))
            )
        }
        // This Spacer takes up the leftover width, which keeps the icon skeleton flush with the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        // clip follows size, so rounded corners are cut from the final square.
        LoadSkeleton(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.money_movement_icon_size_small))
                .clip(RoundedCornerShape(cornerRadius))
        )
    }
}

@Preview
@Composable
private fun DestinationAccountDetailsWithAccountPreview() {
    // Passes every field with an INSTANT type, which exercises the account branch, the delivery
    // line and the type icon.
    DestinationAccountDetails(
        accountName = "External Bank",
        accountLastFour = "5678",
        deliveryTime = "Instant transfer",
        deliveryType = TransferDeliveryType.INSTANT,
        onClick = {}
    )
}

@Preview
@Composable
private fun DestinationAccountDetailsEmptyPreview() {
    // All-null inputs take the else branch and show only the label, the select-account prompt and
    // the caret.
    DestinationAccountDetails(
        accountName = null,
        accountLastFour = null,
        deliveryTime = null,
        deliveryType = null,
        onClick = {}
    )
}

@Preview
@Composable
private fun DestinationAccountDetailsLoadingPreview() {
    // Renders with the default Modifier, showing the skeleton at full width.
    DestinationAccountDetailsLoading()
}
