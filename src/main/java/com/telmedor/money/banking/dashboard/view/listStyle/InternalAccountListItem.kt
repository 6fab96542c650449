/*
 * Renders one horizontal row for an internal account: a circular icon at the start, a column with
 * the account name and a formatted last-four line, and the available balance at the end. The
 * middle column takes weight 1f, so it fills the width the icon and balance leave free. Each text
 * node gets a tag from InternalAccountListItemTestTags so UI tests can find it. A preview
 * composable passes sample values for the design tool.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * List item displaying an internal account with icon, name, number, and available balance.
 *
 * @param modifier Modifier for the list item container
 * @param iconBackground Background color for the icon circle
 * @param iconRes Resource ID for the icon (e.g., drawable)
 * @param accountName Account name text
 * @param accountNumberLast4 Last 4 digits of the account number
 * @param availableBalanceDisplay Available balance formatted for display
 */
@Composable
fun InternalAccountListItem(
    modifier: Modifier = Modifier,
    iconBackground: Color = brand200,
    @DrawableRes iconRes: Int,
    accountName: String,
    accountNumberLast4: String,
    availableBalanceDisplay: String,
) {
    // The caller's modifier comes first, then full width, background and padding. Because the
    // background is applied before the padding, the neutral200 colour also fills the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = neutral200)
            .padding(horizontal = mediumPadding(), vertical = smallPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon size comes from a dimension resource rather than a fixed dp value, so it
        // matches the circle size used on the accounts overview card.
        AccountListItemCircularIcon(
            modifier = Modifier.size(
                dimensionResource(id = R.dimen.accounts_overview_card_icon_circle_size),
            ),
            color = iconBackground,
            iconRes = iconRes,
        )
        // weight(1f) gives this column all the remaining width, which pushes the balance text
        // against the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is shown as passed, with no formatting applied here.
            GustoText(
                text = accountName,
                style = workmateTypography.body.withColor(neutral1900),
                modifier = Modifier.testTag(InternalAccountListItemTestTags.ACCOUNT_NAME),
            )
            // The last four digits are inserted into a format string resource, so the wording
            // around them comes from localized resources rather than this code.
            GustoText(
                text = stringResource(
                    R.string.internal_account_number_last4_format,
                    accountNumberLast4,
                ),
                style = workmateTypography.smallMedium.withColor(neutral1200),
                modifier = Modifier.testTag(InternalAccountListItemTestTags.ACCOUNT_NUMBER),
            )
        }
        // The headline style makes the balance the most prominent text in the row.
        GustoText(
            text = availableBalanceDisplay,
            style = workmateTypography.headline.withColor(neutral1900),
            modifier = Modifier.testTag(InternalAccountListItemTestTags.AVAILABLE_BALANCE),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun InternalAccountListItemPreview() {
    // The modifier and iconBackground are left at their defaults, so the preview shows the
    // brand200 circle.
    InternalAccountListItem(
        iconRes = R.drawable.ic_luggage,
        accountName = "Vacation Fund",
        accountNumberLast4 = "4444",
        availableBalanceDisplay = "$1,000.43",
    )
}
