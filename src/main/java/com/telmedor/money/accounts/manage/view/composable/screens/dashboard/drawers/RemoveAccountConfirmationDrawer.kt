/*
 * Shows a bottom-drawer confirmation for removing a linked external account, and dismisses it
 * after a successful removal or on cancel. showRemoveAccountDrawer puts the content into the
 * scaffold's bottom drawer. RemoveAccountConfirmationDrawer reads the view model's
 * customer-details and removal states, starts the removal, and watches for success. On success it
 * calls onExit with a success snackbar, which dismisses the drawer and queues the snackbar.
 * RemoveAccountConfirmationContent only renders what it is given: a title, a description, an
 * optional warning, and the remove and cancel buttons.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationView
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationViewType
import com.telmedor.money.accounts.manage.view.composable.convenience.appendLinkStyle
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

/**
 * snackBars belongs to the caller, and this drawer only appends to it; showing the queued entries
 * is up to whoever holds the list.
 */
internal fun showRemoveAccountDrawer(
    scaffold: GustoScaffoldViewModel,
    snackBars: MutableList<StatusSnackbarUI>,
    viewModel: ManageAccountsViewModel,
    accountForRemoval: ManageExternalAccountUI,
    onDetailsLinkPressed: () -> Unit,
) {
    scaffold.updateBottomDrawer {
        it.copyWithContent {
            // Dismisses the drawer and queues the snackbar, if any
            val onExit: (StatusSnackbarUI?) -> Unit = remember(scaffold, snackBars) {
                { snackbar ->
                    scaffold.updateBottomDrawer { it.copyDismissed() }
                    // Cancel passes null, so the drawer closes without adding anything to
                    // snackBars.
                    if (snackbar != null) {
                        snackBars.add(snackbar)
                    }
                }
            }
            RemoveAccountConfirmationDrawer(viewModel, accountForRemoval, onDetailsLinkPressed, onExit)
        }
    }
}

@Composable
private fun RemoveAccountConfirmationDrawer(
    viewModel: ManageAccountsViewModel,
    accountForRemoval: ManageExternalAccountUI,
    onDetailsLinkPressed: () -> Unit,
    onExit: (StatusSnackbarUI?) -> Unit,
) {
    // collectAsState subscribes to the flow, so each new emission recomposes the drawer with the
    // latest customer details.
    val state = viewModel.customerDetailsState.collectAsState().value
    // remember is keyed on the same field that derivedStateOf reads, so each new value rebuilds
    // the holder and dismissAllowed always equals the latest canAddExternalAccount.
    val dismissAllowed by remember(state.canAddExternalAccount) { derivedStateOf { state.canAddExternalAccount } }
    // newLinkDate can be null here; it is turned into an empty string before it is passed to the
    // content.
    val nextLinkAvailableDate by remember(state.newLinkDate) { derivedStateOf { state.newLinkDate } }

    val removalState = viewModel.accountRemovalState.collectAsState().value
    // The removal state drives both the destructive button's loading indicator and the Cancel
    // button's enabled flag.
    val removalInFlight by remember(removalState.inFlight) { derivedStateOf { removalState.inFlight } }

    // These strings are resolved in composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect coroutine below.
    val successTitle = stringResource(R.string.manage_accounts_remove_success_toast_title)
    val successDescription = stringResource(R.string.manage_accounts_remove_success_toast_description, accountForRemoval.nickname)
    // The effect restarts only when isSuccess changes. Comparing with true means a null or false
    // value does nothing and the drawer stays open.
    LaunchedEffect(removalState.isSuccess) {
        if (removalState.isSuccess == true) {
            val completionToast = StatusSnackbarUI(
                title = successTitle,
                description = successDescription,
                state = StatusSnackbarState.SUCCESS,
            )
            onExit(completionToast)
        }
    }

    // The click does not return a result; the outcome comes back through accountRemovalState,
    // which updates removalInFlight and isSuccess above.
    val onRemoveClicked: () -> Unit = remember(viewModel, accountForRemoval) {
        { viewModel.removeLinkedAccount(accountForRemoval.id) }
    }
    val onCancelClicked: () -> Unit = remember(onExit) { { onExit(null) } }

    RemoveAccountConfirmationContent(
        accountForRemoval = accountForRemoval,
        canAddExternalAccount = dismissAllowed,
        nextLinkAvailableDate = nextLinkAvailableDate.orEmpty(),
        removalInFlight = removalInFlight,
        onDetailsLinkPressed = onDetailsLinkPressed,
        onRemoveClicked = onRemoveClicked,
        onCancelClicked = onCancelClicked,
    )
}

@Composable
private fun RemoveAccountConfirmationContent(
    accountForRemoval: ManageExternalAccountUI,
    canAddExternalAccount: Boolean,
    nextLinkAvailableDate: String,
    removalInFlight: Boolean,
    onDetailsLinkPressed: () -> Unit,
    onRemoveClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // context holds the Resources object, and getString with extra arguments fills the string's
    // format placeholders.
    val context = LocalContext.current.resources
    // The single title argument joins the nickname and the last four digits: for example, nickname
    // "Savings" and last4 "1234" give "Savings *1234".
    val title = context.getString(
        R.string.manage_accounts_remove_title,
        "${accountForRemoval.nickname} *${accountForRemoval.accountNumberLast4}",
    )
    val description = context.getString(R.string.manage_accounts_remove_detail)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = neutral0)
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            text = title,
            style = workmateTypography.title.withColor(neutral1900),
        )
        GustoText(
            modifier = Modifier.padding(top = smallPadding()),
            text = description,
            style = workmateTypography.list.withColor(neutral1900),
        )

        // Only an active account gets a warning. If a new account can still be added, the light
        // info box with a learn-more link is shown; otherwise the heavy warning box without a link
        // is shown. When isActive is false or null, no warning appears.
        if (accountForRemoval.isActive == true && canAddExternalAccount) {
            LightRemovalWarning(accountForRemoval.nickname, nextLinkAvailableDate, onDetailsLinkPressed)
        } else if (accountForRemoval.isActive == true && !canAddExternalAccount) {
            HeavyRemovalWarning(accountForRemoval.nickname, nextLinkAvailableDate)
        }

        // While removal is in flight this button shows loading, and Cancel below is disabled, so
        // this button cannot close the drawer mid-request.
        ErrorButton(
            modifier = Modifier.padding(top = xLargePadding()),
            textRes = R.string.manage_accounts_remove_action_title,
            loading = removalInFlight,
            onClick = onRemoveClicked,
        )
        TextButton(
            textRes = R.string.common_cancel,
            onClick = onCancelClicked,
            enabled = !removalInFlight,
        )
    }
}

@Composable
private fun LightRemovalWarning(
    nickname: String,
    newLinkDate: String,
    onDetailsLinkPressed: () -> Unit,
) {
    val context = LocalContext.current.resources
    val title = context.getString(R.string.manage_accounts_remove_light_warning_title)
    // The description is the formatted detail text, then two line breaks, then the learn-more text
    // styled by appendLinkStyle.
    val description = buildAnnotatedString {
        val content = context.getString(R.string.manage_accounts_remove_light_warning_detail, nickname, newLinkDate) + "\n\n"
        append(content)
        val clickable = context.getString(R.string.manage_accounts_clickable_learn_more)
        appendLinkStyle(clickable)
    }
    ManageAccountInformationView(
        type = ManageAccountInformationViewType.INFO,
        modifier = Modifier.padding(top = largePadding()),
    ) {
        GustoText(
            text = title,
            style = workmateTypography.headline.withColor(neutral1900),
        )
        // The whole description text is clickable, not just the link span, and indication = null
        // removes the press ripple. The remembered interaction source keeps the same instance
        // across recompositions.
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onDetailsLinkPressed() },
            text = description,
            style = workmateTypography.androidTypography.body1.copy(
                fontSize = 16.sp,
                lineHeight = 21.sp,
            ).withColor(neutral1200),
        )
    }
}

/**
 * Has the same layout as LightRemovalWarning but uses the WARNING type and has no link or click
 * handler.
 */
@Composable
private fun HeavyRemovalWarning(
    nickname: String,
    newLinkDate: String,
) {
    val context = LocalContext.current.resources
    val title = context.getString(R.string.manage_accounts_remove_heavy_warning_title)
    val description = context.getString(R.string.manage_accounts_remove_heavy_warning_detail, nickname, newLinkDate)
    ManageAccountInformationView(
        type = ManageAccountInformationViewType.WARNING,
        modifier = Modifier.padding(top = largePadding()),
    ) {
        GustoText(
            text = title,
            style = workmateTypography.headline.withColor(neutral1900),
        )
        GustoText(
            modifier = Modifier.padding(top = smallPadding()),
            text = description,
            style = workmateTypography.androidTypography.body1.copy(
                fontSize = 16.sp,
                lineHeight = 21.sp,
            ).withColor(neutral1200),
        )
    }
}

/**
 * Preview of the light-warning path: the account is active and canAddExternalAccount is true.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RemoveAccountConfirmationDrawerPreview() {
    RemoveAccountConfirmationContent(
        accountForRemoval = ManageExternalAccountUI(
            id = "1",
            nickname = "Chase Checking",
            bankName = "Chase",
            accountNumberLast4 = "1234",
            isActive = true,
            hasPendingTransactions = false,
            plaidDetails = null,
        ),
        canAddExternalAccount = true,
        nextLinkAvailableDate = "April 1, 2026",
        removalInFlight = false,
        onDetailsLinkPressed = { },
        onRemoveClicked = { },
        onCancelClicked = { },
    )
}

/**
 * Preview of the heavy-warning path: the account is active but canAddExternalAccount is false.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RemoveAccountConfirmationDrawerHeavyWarningPreview() {
    RemoveAccountConfirmationContent(
        accountForRemoval = ManageExternalAccountUI(
            id = "1",
            nickname = "Chase Checking",
            bankName = "Chase",
            accountNumberLast4 = "1234",
            isActive = true,
            hasPendingTransactions = false,
            plaidDetails = null,
        ),
        canAddExternalAccount = false,
        nextLinkAvailableDate = "April 1, 2026",
        removalInFlight = false,
        onDetailsLinkPressed = { },
        onRemoveClicked = { },
        onCancelClicked = { },
    )
}
