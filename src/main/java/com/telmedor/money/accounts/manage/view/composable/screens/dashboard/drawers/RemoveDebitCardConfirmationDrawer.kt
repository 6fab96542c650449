/*
 * Shows a bottom-drawer confirmation for removing an instant-transfer debit card and drives it
 * from the view model's removal state. showRemoveDebitCardDrawer installs drawer content whose
 * exit callback dismisses the drawer and optionally queues a snackbar. The content composable
 * collects the removal state and turns inFlight into a loading flag for the stateless layout. It
 * reacts to isSuccess: true closes with a success snackbar, false closes silently, and null keeps
 * the drawer open.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

internal fun showRemoveDebitCardDrawer(
    scaffold: GustoScaffoldViewModel,
    snackBars: MutableList<StatusSnackbarUI>,
    viewModel: ManageAccountsViewModel,
    card: ManageInstantTransferDebitCardUI,
) {
    // Reset state before showing the drawer
    viewModel.resetDebitCardRemovalState()

    // Without the reset above, a non-null isSuccess left from an earlier removal would fire the
    // effect on first composition and close the drawer at once.
    scaffold.updateBottomDrawer {
        it.copyWithContent {
            // Remembered per scaffold and snackBars so recompositions keep one lambda instance; it
            // dismisses first and adds a snackbar only when one is passed, so cancel and failure
            // both call it with null.
            val onExit: (StatusSnackbarUI?) -> Unit = remember(scaffold, snackBars) {
                { ui ->
                    scaffold.updateBottomDrawer { it.copyDismissed() }
                    ui?.let { snackBars.add(it) }
                }
            }
            RemoveDebitCardConfirmationDrawerContent(viewModel = viewModel, card = card, onExit = onExit)
        }
    }
}

@Composable
private fun RemoveDebitCardConfirmationDrawerContent(
    viewModel: ManageAccountsViewModel,
    card: ManageInstantTransferDebitCardUI,
    onExit: (StatusSnackbarUI?) -> Unit,
) {
    // Reading value here recomposes this content on every emission of the removal state flow.
    val removalState = viewModel.debitCardRemovalState.collectAsState().value
    // Keyed on inFlight, so a new derived state is built on each change and simply mirrors the
    // current flag.
    val isLoading = remember(removalState.inFlight) { derivedStateOf { removalState.inFlight } }

    // Strings for the success snackbar.
    val successTitle = stringResource(
        id = R.string.manage_accounts_remove_debit_card_success_title
    )
    // The card's nickname is formatted into the description, so the snackbar names the removed
    // card.
    val successDescription = stringResource(
        id = R.string.manage_accounts_remove_debit_card_success_description,
        card.nickname
    )

    // Handle success/error/idle exhaustively.
    LaunchedEffect(removalState.isSuccess) {
        // The effect restarts only when isSuccess changes: null to true runs the true branch once,
        // and a repeated true emission does not run it again.
        when (val success = removalState.isSuccess) {
            true -> {
                val snackBar = StatusSnackbarUI(
                    title = successTitle,
                    description = successDescription,
                    state = StatusSnackbarState.SUCCESS
                )
                onExit(snackBar)
            }
            // A false result closes the drawer without any snackbar.
            false -> {
                onExit(null)
            }
            null -> {
                // Idle: do nothing
            }
        }
    }

    RemoveDebitCardConfirmation(
        title = stringResource(
            id = R.string.manage_accounts_remove_debit_card_title,
            card.nickname
        ),
        header = stringResource(
            id = R.string.manage_accounts_remove_debit_card_header
        ),
        isLoading = isLoading.value,
        onRemove = remember(viewModel, card) { {
            // Only starts the request; its outcome returns through debitCardRemovalState and is
            // handled by the effect above.
            viewModel.removeDebitCard(id = card.id)
        } },
        onCancel = remember(onExit) { { onExit(null) } }
    )
}


@Composable
private fun RemoveDebitCardConfirmation(
    title: String,
    header: String,
    isLoading: Boolean,
    onRemove: () -> Unit,
    onCancel: () -> Unit,
) {
    // Stateless layout: title, header, then the destructive action and a cancel action, all driven
    // by parameters.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Neutral0)
            .padding(SpacingToken.Base.S600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GustoText(
            text = title,
            style = Typeface.size400.withColor(Neutral1900)
        )

        GustoText(
            modifier = Modifier.padding(top = SpacingToken.Base.S200),
            text = header,
            style = Typeface.size100.withColor(Neutral1900)
        )

        // While loading, this button shows its loading state and still receives onRemove.
        ErrorButton(
            modifier = Modifier.padding(top = SpacingToken.Base.S800),
            textRes = R.string.manage_accounts_remove_debit_card_cta,
            loading = isLoading,
            onClick = onRemove
        )

        // Disabled while a removal is in flight, so cancel cannot close the drawer mid-request.
        TextButton(
            textRes = R.string.common_cancel,
            enabled = !isLoading,
            onClick = onCancel
        )
    }
}

/**
 * Idle preview: both buttons active, no progress shown.
 */
@Preview
@Composable
fun RemoveDebitCardConfirmationPreview() {
    GustoTheme {
        RemoveDebitCardConfirmation(
            title = "Remove debit card",
            header = "Funds will no longer be instantly transferred to this debit card from your banking balances.",
            isLoading = false,
            onRemove = {},
            onCancel = {}
        )
    }
}

/**
 * Loading preview: the remove button in its loading state and cancel disabled.
 */
@Preview
@Composable
fun RemoveDebitCardConfirmationLoadingPreview() {
    GustoTheme {
        RemoveDebitCardConfirmation(
            title = "Remove debit card",
            header = "Funds will no longer be instantly transferred to this debit card from your banking balances.",
            isLoading = true,
            onRemove = {},
            onCancel = {}
        )
    }
}
