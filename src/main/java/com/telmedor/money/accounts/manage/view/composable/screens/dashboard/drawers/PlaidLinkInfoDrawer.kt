/*
 * Builds the bottom-drawer content shown before starting a Plaid link: showPlaidLinkDrawer puts a
 * composable into the scaffold's bottom drawer that takes the first verified account from the
 * dashboard state and passes it to PlaidLinkInfoDrawer. That composable picks its title, body text
 * and button label by whether an account is already linked. It adds a warning block when that
 * account is active and a new link date is known. The primary button calls launchPlaid on the
 * navigator, then onExit, which dismisses the drawer through the same scaffold.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationView
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationViewType
import com.telmedor.money.accounts.manage.view.composable.convenience.appendLinkStyle
import com.telmedor.money.accounts.manage.view.composable.convenience.featureNavigator
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

internal fun showPlaidLinkDrawer(
    scaffold: GustoScaffoldViewModel,
    viewModel: ManageAccountsViewModel,
) {
    // The content lambda captures scaffold, so the exit callback can later dismiss this same
    // drawer with copyDismissed.
    scaffold.updateBottomDrawer {
        it.copyWithContent {
            // The state is collected inside the drawer content, so the drawer recomposes when
            // dashboardState changes. A null verifiedAccounts list counts as empty, which gives a
            // null account and the no-account layout.
            val dashboard = viewModel.dashboardState.collectAsState()
            val active = dashboard.value.verifiedAccounts.orEmpty().firstOrNull()
            PlaidLinkInfoDrawer(viewModel, active) {
                scaffold.updateBottomDrawer { drawer -> drawer.copyDismissed() }
            }
        }
    }
}

@Composable
internal fun PlaidLinkInfoDrawer(
    viewModel: ManageAccountsViewModel,
    currentLinkedAccount: ManageExternalAccountUI?,
    onExit: () -> Unit,
) {
    val details = viewModel.customerDetailsState.collectAsState().value
    // Keyed on details.newLinkDate, so the derived state is rebuilt whenever the date value
    // changes.
    val newLinkDate by remember(details.newLinkDate) { derivedStateOf { details.newLinkDate } }
    val context = LocalContext.current
    // Any non-null account selects the "account true" title, whatever its fields hold.
    val title = currentLinkedAccount
        ?.let { context.resources.getString(R.string.manage_accounts_begin_link_title_account_true) }
        ?: context.resources.getString(R.string.manage_accounts_begin_link_title_account_false)
    // Only isActive == true picks the transactions-true text; a false or null isActive falls to
    // the transactions-false text, both formatted with the nickname.
    val detail = currentLinkedAccount?.let {
        if (it.isActive == true) {
            context.resources.getString(R.string.manage_accounts_begin_link_detail_account_true_transactions_true, it.nickname)
        } else {
            context.resources.getString(R.string.manage_accounts_begin_link_detail_account_true_transactions_false, it.nickname)
        }
    } ?: buildAnnotatedString {
        append("${context.resources.getString(R.string.manage_accounts_begin_link_detail_account_false_1)} ")
        appendLinkStyle(context.resources.getString(R.string.manage_accounts_begin_link_detail_account_false_clickable))
        append("\n\n${context.resources.getString(R.string.manage_accounts_begin_link_detail_account_false_2)}")
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(neutral0)
        .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // featureNavigator may yield null; every use below goes through a safe call, so taps then
        // do nothing.
        val step = featureNavigator()
        GustoText(text = title, style = workmateTypography.title.withColor(neutral1900))

        GustoText(modifier = Modifier
            .padding(top = smallPadding())
            .then(if (currentLinkedAccount == null) {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { step?.showTransferLimitsDrawer() },
                    indication = null
                )
            } else {
                Modifier
            }), text = detail, style = workmateTypography.body.withColor(neutral1900))
        // "Continue" when an account exists, "Get started" otherwise.
        val btnTitleRes = if (currentLinkedAccount != null) R.string.common_continue else R.string.common_get_started

        // Both conditions must hold; isActive == true through a safe call also guarantees the
        // account is non-null inside the block.
        if (currentLinkedAccount?.isActive == true && newLinkDate != null) {
            ManageAccountInformationView(type = ManageAccountInformationViewType.INFO,
                                         modifier = Modifier.padding(top = largePadding())) {
                GustoText(text = context.resources.getString(R.string.manage_accounts_begin_link_warning_title),
                          style = workmateTypography.headline.withColor(neutral1900))

                GustoText(
                    modifier = Modifier.padding(top = smallPadding())
                        .clickable(interactionSource = remember { MutableInteractionSource() },
                                   onClick = {
                                       step?.showFaqs()
                                   }, indication = null),
                    text = buildAnnotatedString {
                        // The warning is formatted with the nickname and date, and the raw string
                        // adds two line breaks before the "learn more" link. A tap anywhere on
                        // this text opens the FAQs.
                        append(context.resources.getString(R.string.manage_accounts_begin_link_warning_detail,
                                                           currentLinkedAccount.nickname, newLinkDate) + """

""")

                        appendLinkStyle(context.resources.getString(R.string.manage_accounts_clickable_learn_more))
                    },
                    style =
                    workmateTypography.androidTypography.body1.copy(
                        fontSize = 16.sp,
                        lineHeight = 21.sp
                    ).withColor(neutral1200)
                )
            }
        }

        // The drawer is dismissed right after launchPlaid, so it is not left open behind the link
        // flow.
        FilledButton(modifier = Modifier.padding(top = mediumPadding()),
                     textRes = btnTitleRes,
                     onClick = {
                         step?.launchPlaid()
                         onExit()
                     })

        // Cancel appears only for an existing account. With no account, this button row offers
        // only the primary button.
        if (currentLinkedAccount != null) {
            TextButton(textRes = R.string.common_cancel, onClick = {
                onExit()
            })
        }
    }
}
