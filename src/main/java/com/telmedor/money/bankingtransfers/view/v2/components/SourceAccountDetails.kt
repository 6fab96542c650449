/*
 * Draws the "from" row of a transfer screen. The row shows a label, then either the chosen
 * account's name with its last four digits and an optional balance line, or a prompt to select an
 * account, and ends with a caret icon. The whole row calls onClick when tapped. A separate loading
 * composable lays out skeleton bars and a skeleton square using the same vertical padding and icon
 * size resources, so both versions fill a similar space. Neither composable holds state, and each
 * recomposition reflects only the arguments passed in.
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
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R

/**
 * Account details component showing source account information
 * Displays a label with the account name, last four digits, and balance, or a prompt to select an account
 *
 * @param accountName Name of the source account
 * @param accountLastFour Last four digits of the account
 * @param accountBalance Balance text of the account
 * @param onClick Called when user taps to change the source account
 * @param modifier Modifier to apply to the component
 */
@Composable
fun SourceAccountDetails(
    accountName: String?,
    accountLastFour: String?,
    accountBalance: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is applied after clickable in the modifier chain, so the tap area includes this
    // vertical padding.
    val rowVerticalPadding = dimensionResource(R.dimen.money_movement_account_row_vertical_padding)
    val iconSize = dimensionResource(R.dimen.money_movement_icon_size_small)

    // SpaceBetween and the weighted Spacer below both push the caret to the end edge, whatever the
    // width of the text column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = rowVerticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left: Account details
        Column(
            verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            // Label
            GustoText(
                text = stringResource(R.string.money_movement_from),
                style = workmateTypography.body.withColor(neutral1200),
            )

            // Content
            if (accountName != null && accountLastFour != null) {
                // Account name with last four
                GustoText(
                    text = stringResource(R.string.money_movement_account_name_last_four, accountName, accountLastFour),
                    style = workmateTypography.subhead.withColor(neutral1900),
                )
                // Balance (if available)
                if (accountBalance != null) {
                    // The balance string is shown exactly as passed, so the caller must format it.
                    // It only appears when the name and last four are also non-null: for example,
                    // name "Spending", last four null and balance "$5" fall to the else branch and
                    // show only the select prompt.
                    GustoText(
                        text = accountBalance,
                        style = workmateTypography.body.withColor(neutral1900),
                    )
                }
            } else {
                // Empty state
                GustoText(
                    text = stringResource(R.string.money_movement_select_account),
                    style = workmateTypography.subhead.withColor(neutral1200),
                )
            }
        }

        // Spacer to push icon to the end
        Spacer(modifier = Modifier.weight(1f))

        // Right: Action icon
        Icon(
            painter = painterResource(R.drawable.ic_caret_round_right),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = neutral1200,
        )
    }
}

/**
 * Loading state for SourceAccountDetails
 */
@Composable
fun SourceAccountDetailsLoading(
    modifier: Modifier = Modifier,
) {
    // One corner radius is shared by all four skeleton shapes.
    val cornerRadius = dimensionResource(R.dimen.money_movement_corner_radius)
    // The small height is reused for the first and third bars, and the middle bar uses the medium
    // height resource.
    val skeletonHeightSmall = dimensionResource(R.dimen.money_movement_skeleton_height_small)

    // This reads the same vertical padding resource as SourceAccountDetails, but the row has no
    // clickable, so taps do nothing while it is loading.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.money_movement_account_row_vertical_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The gap here is smallPadding, while the loaded column uses xSmallPadding, so the two
        // column heights are not guaranteed to match.
        Column(
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            // The three bars take fixed widths from dimension resources rather than following any
            // text length.
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.money_movement_skeleton_label_width_medium))
                    .height(skeletonHeightSmall)
                    .clip(RoundedCornerShape(cornerRadius)),
            )
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.money_movement_skeleton_balance_width))
                    .height(dimensionResource(R.dimen.money_movement_skeleton_height_medium))
                    .clip(RoundedCornerShape(cornerRadius)),
            )
            LoadSkeleton(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.money_movement_skeleton_text_width_medium))
                    .height(skeletonHeightSmall)
                    .clip(RoundedCornerShape(cornerRadius)),
            )
        }

        // As in the loaded row, the weighted Spacer pushes the trailing skeleton to the end edge.
        Spacer(modifier = Modifier.weight(1f))

        // This square uses the same icon-size resource as the caret, so it sits where the caret
        // will appear.
        LoadSkeleton(
            modifier = Modifier
                .size(dimensionResource(R.dimen.money_movement_icon_size_small))
                .clip(RoundedCornerShape(cornerRadius)),
        )
    }
}

/**
 * This preview passes sample values for every argument, so the name-with-last-four line and the
 * balance line both render.
 */
@Preview
@Composable
private fun SourceAccountDetailsPreview() {
    // The balance is passed as a preformatted string with its own wording, because the composable
    // adds no currency or suffix.
    SourceAccountDetails(
        accountName = "Spending",
        accountLastFour = "1234",
        accountBalance = "$1,234.56 available",
        onClick = {},
    )
}

/**
 * With all arguments null, the else branch runs and shows only the select-account prompt in
 * neutral1200.
 */
@Preview
@Composable
private fun SourceAccountDetailsEmptyPreview() {
    // Nulling only the name or only the last four would also show this same empty state.
    SourceAccountDetails(
        accountName = null,
        accountLastFour = null,
        accountBalance = null,
        onClick = {},
    )
}

/**
 * This preview renders the loading row with the default Modifier.
 */
@Preview
@Composable
private fun SourceAccountDetailsLoadingPreview() {
    SourceAccountDetailsLoading()
}
