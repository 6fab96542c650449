package com.telmedor.money.bankingtransfers.view.v2.components

import androidx.annotation.StringRes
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
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * A consistent row component for displaying account details in From/To sections
 *
 * @param labelResId Resource ID for the label ("From" or "To")
 * @param accountName Name of the account
 * @param accountLastFour Last four digits of the account
 * @param onClick Callback when row is clicked to open account selector
 * @param modifier Optional modifier
 * @param balance Optional balance to show for the selected account
 * @param deliveryTime Optional delivery time to show for the account
 * @param deliveryType Optional delivery type to show the appropriate icon
 */
@Composable
public fun AccountDetailsRow(
    @StringRes labelResId: Int,
    accountName: String?,
    accountLastFour: String?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    balance: String? = null,
    deliveryTime: String? = null,
    deliveryType: TransferDeliveryType? = null
) {
    // Both sizes come from dimension resources so they stay in step with the loading row, which
    // reads the same two ids.
    val rowVerticalPadding = dimensionResource(id = R.dimen.money_movement_account_row_vertical_padding)
    val iconSize = dimensionResource(id = R.dimen.money_movement_icon_size_small)

    // Order matters: the caller's modifier comes first, then full width, then clickable, then
    // padding. Because clickable comes before padding, the touch area and ripple cover the
    // vertical padding band too. When onClick is null, the empty Modifier adds nothing and the row
    // is not clickable.
    val elementModifier =
        modifier
            .fillMaxWidth()
            .then(onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
            .padding(vertical = rowVerticalPadding)

    // SpaceBetween has little effect here, since the weighted column already takes all the free
    // width. The spacer and optional caret sit at the end at their fixed sizes.
    Row(
        modifier = elementModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column every pixel left after the spacer and caret, so the caret
        // stays pinned to the right edge whatever the text length.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // The label always renders, in every branch, using the resource id the caller passes,
            // for example the from or to string in the previews.
            GustoText(
                text = stringResource(id = labelResId),
                style = workmateTypography.body.withColor(neutral1200)
            )

            // Both values must be non-null to show account details. With name "Savings" and last
            // four null, the row falls to the select-account prompt, and any balance or
            // deliveryTime passed in is not shown.
            if (accountName != null && accountLastFour != null) {
                // The name and last four are passed in that order as format arguments; the
                // resource string decides how they are joined.
                GustoText(
                    text =
                        stringResource(
                            R.string.money_movement_account_name_last_four,
                            accountName,
                            accountLastFour
                        ),
                    style = workmateTypography.subhead.withColor(neutral1900)
                )

                // Display balance if provided
                if (balance != null) {
                    // The balance string is shown exactly as given; any currency formatting or
                    // "available" suffix must already be in it.
                    GustoText(
                        text = balance,
                        style = workmateTypography.body.withColor(neutral1900)
                    )
                }

                // Display delivery time if provided
                if (deliveryTime != null) {
                    // deliveryType may be null here; DeliveryTimeRow then shows only the text,
                    // with no icon.
                    DeliveryTimeRow(
                        deliveryTime = deliveryTime,
                        deliveryType = deliveryType
                    )
                }
            } else {
                // The prompt uses the same neutral1200 colour as the label, not the darker
                // neutral1900 used for a chosen account name.
                GustoText(
                    text = stringResource(id = R.string.money_movement_select_account),
                    style = workmateTypography.subhead.withColor(neutral1200)
                )
            }
        }

        // This spacer renders even when there is no caret, so the text column always keeps an
        // xSmallPadding gap from the right edge.
        Spacer(modifier = Modifier.width(xSmallPadding()))

        // Same null check as the clickable modifier, so the caret appears exactly when the row
        // responds to taps. A null contentDescription marks it as decorative to accessibility
        // services.
        if (onClick != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_caret_round_right),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = neutral1200
            )
        }
    }
}

/** A consistent loading row for AccountDetailsRow */
@Composable
public fun AccountDetailsRowLoading(modifier: Modifier = Modifier) {
    // The corner radius and small skeleton height are read once because several skeleton blocks
    // below reuse them.
    val cornerRadius = dimensionResource(id = R.dimen.money_movement_corner_radius)
    val skeletonHeightSmall = dimensionResource(id = R.dimen.money_movement_skeleton_height_small)
    val rowVerticalPadding = dimensionResource(id = R.dimen.money_movement_account_row_vertical_padding)

    // Uses the same vertical padding resource as AccountDetailsRow but adds no clickable, so the
    // placeholder ignores taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = rowVerticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the real row, this column has no weight. It wraps to the widest fixed skeleton
        // width and spaces blocks by smallPadding rather than xSmallPadding.
        Column(
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // Skeleton for label
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.money_movement_skeleton_label_width_medium))
                    .height(skeletonHeightSmall)
                    .clip(RoundedCornerShape(cornerRadius))
            )

            // Skeleton for account name
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.money_movement_skeleton_account_width))
                    .height(dimensionResource(id = R.dimen.money_movement_skeleton_height_medium))
                    .clip(RoundedCornerShape(cornerRadius))
            )

            // Skeleton for balance or delivery time
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.money_movement_skeleton_text_width_medium))
                    .height(skeletonHeightSmall)
                    .clip(RoundedCornerShape(cornerRadius))
            )
        }

        // The weighted spacer takes the leftover width, pushing the icon skeleton to the far end
        // where the caret would be.
        Spacer(modifier = Modifier.weight(1f))

        // Skeleton for arrow icon - matches actual icon size
        LoadSkeleton(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.money_movement_icon_size_small))
                .clip(RoundedCornerShape(cornerRadius))
        )
    }
}

/** Delivery time row with appropriate icon for delivery type */
@Composable
private fun DeliveryTimeRow(
    deliveryTime: String,
    deliveryType: com.telmedor.money.bankingtransfers.model.TransferDeliveryType?,
    modifier: Modifier = Modifier
) {
    // spacedBy only inserts space between children, so when there is no icon the text starts
    // flush, with no leading gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Add icon based on delivery type
        deliveryType?.let { type ->
            DeliveryTypeIcon(deliveryType = type)
        }
        // The delivery text uses the lighter neutral1200 colour, the same as the label.
        GustoText(
            text = deliveryTime,
            style = workmateTypography.body.withColor(neutral1200)
        )
    }
}

@Preview
@Composable
private fun AccountDetailsRowWithBalancePreview() {
    // Shows a selected account with a balance and no delivery line.
    AccountDetailsRow(
        labelResId = R.string.money_movement_from,
        accountName = "Spending",
        accountLastFour = "1234",
        onClick = {},
        balance = "$1,234.56 available"
    )
}

@Preview
@Composable
private fun AccountDetailsRowWithBalanceAndInstantDeliveryPreview() {
    // Fills every optional field, so both the balance and an INSTANT delivery line with its icon
    // render.
    AccountDetailsRow(
        labelResId = R.string.money_movement_from,
        accountName = "Savings",
        accountLastFour = "5678",
        onClick = {},
        balance = "$1,207.38 available",
        deliveryTime = "Instant transfer",
        deliveryType = com.telmedor.money.bankingtransfers.model.TransferDeliveryType.INSTANT
    )
}

@Preview
@Composable
private fun AccountDetailsRowWithDeliveryTimePreview() {
    // Shows a delivery line without a balance, using the to label.
    AccountDetailsRow(
        labelResId = R.string.money_movement_to,
        accountName = "Chase Bank",
        accountLastFour = "5678",
        onClick = {},
        deliveryTime = "Instant transfer",
        deliveryType = com.telmedor.money.bankingtransfers.model.TransferDeliveryType.INSTANT
    )
}

@Preview
@Composable
private fun AccountDetailsRowWithAchDeliveryPreview() {
    // Uses the ACH delivery type to preview the second icon case.
    AccountDetailsRow(
        labelResId = R.string.money_movement_from,
        accountName = "External Bank",
        accountLastFour = "9012",
        onClick = {},
        deliveryTime = "3-5 business days",
        deliveryType = com.telmedor.money.bankingtransfers.model.TransferDeliveryType.ACH
    )
}

@Preview
@Composable
private fun AccountDetailsRowEmptyPreview() {
    // Null name and last four take the select-account branch, while the non-null onClick still
    // shows the caret.
    AccountDetailsRow(
        labelResId = R.string.money_movement_from,
        accountName = null,
        accountLastFour = null,
        onClick = {}
    )
}

@Preview
@Composable
private fun AccountDetailsRowDestinationPreview() {
    // Gives only the required fields, so no balance or delivery line appears below the account
    // name.
    AccountDetailsRow(
        labelResId = R.string.money_movement_to,
        accountName = "Gusto Spending",
        accountLastFour = "4321",
        onClick = {}
    )
}

@Preview
@Composable
private fun AccountDetailsRowLoadingPreview() {
    // Previews the skeleton with the default empty modifier.
    AccountDetailsRowLoading()
}
