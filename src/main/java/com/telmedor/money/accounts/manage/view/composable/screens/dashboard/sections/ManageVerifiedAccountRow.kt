/*
 * Renders one verified external account as a row: an optional icon, the nickname above a formatted
 * last-four account number, and a trailing remove icon, with an info note underneath when
 * transactions are pending. The nullable hasPendingTransactions flag drives three cases. False
 * makes the row clickable and shows the remove icon. True disables clicks, hides the icon and adds
 * the note. Null disables clicks and shows neither the icon nor the note.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationView
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationViewType

@Composable
internal fun ManageVerifiedAccountRow(
    item: ManageExternalAccountUI,
    onClick: (item: ManageExternalAccountUI) -> Unit,
) {
    // Resolved from a dimension resource, so the gap between the nickname and the account number
    // follows the resource configuration.
    val labelSpacing = dimensionResource(R.dimen.dashboard_account_row_label_spacing)

    // Rows with pending (or unknown) transactions can't be tapped
    Column(
        modifier = Modifier
            .clickable(enabled = item.hasPendingTransactions == false) {
                // Hands back the same item this row was built from, leaving the effect of a tap to
                // the caller.
                onClick(item)
            }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = mediumPadding())
            ) {

                // Skipped when the item has no icon resource; the text column then starts at its
                // own horizontal padding.
                item.accountIconResource?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.padding(start = mediumPadding())
                    )
                }

                // Weight 1 with fill makes this column take all the width left after the icons,
                // pushing the remove icon to the row's end.
                Column(
                    modifier = Modifier
                        .padding(horizontal = mediumPadding())
                        .weight(weight = 1.0f, fill = true)

                ) {
                    GustoText(
                        text = item.nickname,
                        style = withColor(workmateTypography.list, neutral1900)
                    )

                    Spacer(modifier = Modifier.height(labelSpacing))

                    // The last four digits are inserted into a format string resource rather than
                    // concatenated, so the surrounding text comes from resources.
                    GustoText(
                        text = LocalContext.current.resources.getString(
                            R.string.manage_accounts_internal_account_number_format,
                            item.accountNumberLast4
                        ),
                        style = withColor(workmateTypography.small, neutral1200)
                    )
                }

                // Uses the same strict false check as the clickable modifier, so the remove icon
                // appears only when the row can be tapped; null hides it.
                if (item.hasPendingTransactions == false) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_dashboard_remove_account),
                        contentDescription = null,
                        modifier = Modifier.padding(end = mediumPadding())
                    )
                }
            }

            // Strict true check: a null flag disables the row but shows no explanation.
            if (item.hasPendingTransactions == true) {
                // Placed after the Row, inside the same clickable Column, so the note sits below
                // the full-width account line.
                ManageAccountInformationView(
                    type = ManageAccountInformationViewType.INFO,
                    modifier = Modifier.padding(horizontal = mediumPadding())
                ) {
                    GustoText(
                        text = stringResource(R.string.manage_accounts_pending_transactions_message),
                        style = withColor(workmateTypography.small, neutral1200)
                    )
                }
            }
        }
    }
}
