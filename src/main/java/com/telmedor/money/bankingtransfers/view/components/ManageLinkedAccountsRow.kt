/*
 * Draws a tappable row with a title, an info line and a right caret, then a divider, and opens the
 * managed-accounts screen when tapped. The navigator comes from featureNavigator(), and the click
 * lambda is remembered per navigator so the handler passed to clickable changes only when the
 * navigator does.
 */
package com.telmedor.money.bankingtransfers.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.money.bankingtransfers.view.featureNavigator

@Composable
fun ManageLinkedAccountsRow(modifier: Modifier = Modifier) {
    // The navigator can be null, given the safe call below; then a tap does nothing.
    val navigator = featureNavigator()
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on navigator so a new navigator gets a fresh lambda instead of the old captured one.
    val clickAction = remember(navigator) {
        {
            navigator?.launchManagedAccounts()

            // Ending with Unit makes the lambda () -> Unit, as onClick requires, whatever the safe
            // call returns.
            Unit
        }
    }

    // The caller's modifier comes first. The clickable is applied before the top padding, so the
    // padding, both texts, the caret and the divider all respond to taps. A null indication shows
    // no ripple on press.
    Column(
        modifier = modifier.then(
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = null,
                    role = null,
                    onClick = clickAction,
                )
                .padding(top = mediumPadding())
        )
    ) {

        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the texts all leftover width, which keeps the caret at the row's
            // end.
            Column(modifier = Modifier
                .weight(1f)
                .padding(end = smallPadding())) {
                GustoText(
                    text = stringResource(com.telmedor.money.bankingtransfers.R.string.manage_accounts_row_title),
                    style = withColor(workmateTypography.list.Medium(), brand800)
                )

                GustoText(
                    text = stringResource(com.telmedor.money.bankingtransfers.R.string.manage_accounts_row_info),
                    style = withColor(workmateTypography.list, neutral1400),
                    modifier = Modifier.padding(top = xSmallPadding())
                )
            }

            Image(
                painter = painterResource(com.telmedor.money.bankingtransfers.R.drawable.ic_caret_round_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = xSmallPadding())
            )
        }

        Divider(
            color = neutral300,
            modifier = Modifier.padding(top = mediumPadding())
        )
    }
}
