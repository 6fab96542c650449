/*
 * Renders one pending external account as a list row whose whole layout depends on one check:
 * whether the account's Plaid verification type is MANUAL. Manual accounts get a tappable row with
 * the account icon, the user's nickname, a red action-required notice and a call to action. Every
 * other account, including one with no Plaid details at all, gets a row that ignores taps, with a
 * pending tag and fixed auto-verification title and details. The caller supplies the click
 * handler, which receives the same item the row was drawn from.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.data.service.type.PlaidVerificationType

@Composable
fun ManagePendingAccountRow(
    item: ManageExternalAccountUI,
    onClick: (ManageExternalAccountUI) -> Unit
) {
    val labelSpacing = dimensionResource(R.dimen.dashboard_account_row_label_spacing)
    // Null plaidDetails makes the safe call yield null, which never equals MANUAL, so such
    // accounts fall into the automatic branch everywhere below.
    val isManualVerification =
        item.plaidDetails?.plaidVerificationType == PlaidVerificationType.MANUAL
    // Clicks are enabled only for manual verification, so automatic pending rows ignore taps and
    // onClick is never invoked for them.
    Column(
        modifier = Modifier.clickable(enabled = isManualVerification) { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = mediumPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (isManualVerification) {
                    // When the item has no icon resource nothing is drawn here and the leading
                    // slot stays empty.
                    item.accountIconResource?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            Modifier.padding(start = mediumPadding())
                        )
                    }
                } else {
                    // Automatic accounts show a pending-verification tag in the leading slot
                    // instead of an icon.
                    Tag(
                        Modifier
                            .padding(start = mediumPadding()),
                        text = stringResource(id = R.string.manage_accounts_verify_pending),
                        style = TagStyleDefault.INFO_OUTLINED,
                        false
                    )
                }

                // weight(1f) gives the text column all width left after the leading icon or tag,
                // so long text wraps instead of pushing the row wider.
                Column(
                    modifier = Modifier
                        .padding(horizontal = mediumPadding())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is the user's nickname only for manual accounts; automatic ones
                    // show a fixed string, so their nickname is never displayed in this row.
                    val nickname: String = if (isManualVerification) {
                        item.nickname
                    } else {
                        stringResource(id = R.string.manage_account_verify_auto_title)
                    }
                    GustoText(
                        text = nickname,
                        style = workmateTypography.list.withColor(color = neutral1900)
                    )
                    // Manual accounts get two lines under the title: an error-coloured notice
                    // offset by labelSpacing, then a call to action offset by smallPadding.
                    if (isManualVerification) {
                        val localContext = LocalContext.current
                        GustoText(
                            modifier = Modifier
                                .padding(top = labelSpacing),
                            text = localContext.resources.getString(
                                R.string.manage_accounts_pending_account_action_required
                            ),
                            style = workmateTypography.small.withColor(color = error800)
                        )
                        GustoText(
                            modifier = Modifier
                                .padding(top = smallPadding()),
                            text = annotatedStringResource(R.string.manage_accounts_pending_account_call_to_action),
                            style = workmateTypography.body
                        )
                    } else {
                        // Automatic accounts show a single fixed detail line, in the same neutral
                        // colour as the title.
                        GustoText(
                            modifier = Modifier
                                .padding(top = smallPadding()),
                            text = stringResource(id = R.string.manage_account_verify_auto_details),
                            style = workmateTypography.small.withColor(color = neutral1900)
                        )
                    }
                }
            }
        }
    }
}
