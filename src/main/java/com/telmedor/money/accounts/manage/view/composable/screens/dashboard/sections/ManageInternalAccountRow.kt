/*
 * Draws one tappable row for an internal account: an icon, the nickname over a line built from the
 * account number's last four digits, a right caret, and a hairline divider underneath. The spacing
 * depends on whether the item has a goal reason, and the whole column reports the item back
 * through onClick.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageInternalAccountUI

@Composable
internal fun ManageInternalAccountRow(
    item: ManageInternalAccountUI,
    onClick: (ManageInternalAccountUI) -> Unit
) {
    // Declared as var so the goal-reason branch below can replace the default spacing.
    var contentPadding = mediumPadding()
    var accountInset = dimensionResource(R.dimen.dashboard_account_row_debit_content_inset)
    // Rows with a goal reason use tighter vertical spacing
    if (item.goalReason != null) {
        contentPadding = smallPadding()
        // The inset is the gap that smallPadding leaves short of mediumPadding, so the text
        // column's top offset is smallPadding plus this inset, which equals mediumPadding,
        // matching the non-goal layout when the default inset is mediumPadding.
        accountInset = mediumPadding() - smallPadding()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = item.accountIconResource),
                modifier = Modifier
                    .padding(start = mediumPadding()),
                contentDescription = null
            )
            // weight(1f) gives the text column all width left between the icon and the caret,
            // keeping the caret at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = mediumPadding())
                    .padding(top = accountInset),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GustoText(
                    text = item.nickname,
                    style = workmateTypography.list.withColor(neutral1900),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dashboard_account_row_label_spacing)))
                // Resolved through the current context's resources each recomposition; the format
                // string receives only the last four digits.
                GustoText(
                    text = LocalContext.current.resources.getString(
                        R.string.manage_accounts_internal_account_number_format,
                        item.accountNumberLast4
                    ),
                    style = workmateTypography.small.withColor(neutral1200)
                )
            }
            // Uses the same top inset as the text column so the caret lines up with the nickname.
            Image(
                painter = painterResource(id = R.drawable.ic_caret_round_right),
                modifier = Modifier.padding(end = mediumPadding(), top = accountInset),
                contentDescription = null
            )
        }
        // Padding comes before height and background, so only the hairline strip is coloured and
        // the start gap and top spacing stay transparent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = mediumPadding(), top = contentPadding)
                .height(dimensionResource(R.dimen.hairline_height))
                .background(neutral400),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {}
        )
    }
}
