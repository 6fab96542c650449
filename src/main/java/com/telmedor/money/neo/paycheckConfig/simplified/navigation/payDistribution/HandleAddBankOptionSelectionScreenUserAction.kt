/*
 * Dispatches each add-bank option screen action on the pay distribution view model. Each action
 * either emits a one-shot navigation event, sets the option-selection view state, or does both.
 * Plaid Link results are forwarded to onPlaidResult together with the member id.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState

/**
 * Reduces [action] into view model state (launching Plaid, resuming from Plaid result, etc.).
 */
internal suspend fun PayDistributionNavigationViewModel.handleAddBankOptionSelectionScreenUserAction(
    action: AddBankOptionSelectionScreenUserAction,
) {
    when (action) {
        AddBankOptionSelectionScreenUserAction.LaunchManualVerify -> {
            // Manual verification only navigates; the option-selection view state is left as it
            // was.
            _addBankAccountScreenNavigationEvents.emit(
                AddBankAccountOptionSelectionNavigation.LaunchManualVerify,
            )
        }

        is AddBankOptionSelectionScreenUserAction.LaunchPlaid -> {
            // Flip state, then emit navigation event for UI to consume.
            _addBankAccountOptionSelectionViewState.value =
                AddBankAccountOptionSelectionViewState.ConnectingToPlaid
            // The token and member id are passed through unchanged from the action, so the UI can
            // open Plaid Link for that member.
            _addBankAccountScreenNavigationEvents.emit(
                AddBankAccountOptionSelectionNavigation.LaunchPlaid(
                    action.plaidToken,
                    action.memberId,
                ),
            )
        }

        is AddBankOptionSelectionScreenUserAction.OnPlaidLinkResult ->
            onPlaidResult(action.linkResult, action.memberId)

        AddBankOptionSelectionScreenUserAction.DismissError -> {
            // Only an error state is cleared. Dismissing while ConnectingToPlaid or PendingUpsert
            // leaves that state alone, so a late dismiss cannot reset a flow in progress.
            if (addBankAccountOptionSelectionViewState.value is AddBankAccountOptionSelectionViewState.ErrorState) {
                _addBankAccountOptionSelectionViewState.value =
                    AddBankAccountOptionSelectionViewState.Initial
            }
        }

        is AddBankOptionSelectionScreenUserAction.StepUpCancelled -> {
            // Unlike DismissError, a cancelled step-up resets to Initial whatever the current
            // state is.
            _addBankAccountOptionSelectionViewState.value =
                AddBankAccountOptionSelectionViewState.Initial
        }

        is AddBankOptionSelectionScreenUserAction.StepUpCompleted -> { /* no-op */ }
    }
}
