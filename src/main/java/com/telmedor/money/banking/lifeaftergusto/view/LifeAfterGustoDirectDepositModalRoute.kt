/*
 * Collects the view model's UI state, notifies the view model whenever the screen resumes,
 * resolves the modal's localized strings, and hands state, strings and callbacks to the stateless
 * screen. Dismissal stays with the caller through onDismiss, while retry and copy actions go to
 * the view model.
 */
package com.telmedor.money.banking.lifeaftergusto.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.money.banking.R
import com.telmedor.money.banking.lifeaftergusto.vm.LifeAfterGustoDirectDepositModalViewModel

/**
 * Wires [LifeAfterGustoDirectDepositModalViewModel] to [LifeAfterGustoDirectDepositModalScreen].
 * Resolves every copy string in composition and forwards route-level dismiss / copy effects.
 */
@Composable
fun LifeAfterGustoDirectDepositModalRoute(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LifeAfterGustoDirectDepositModalViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegated read recomposes this route on each new state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The Unit key keeps the effect from restarting on recomposition, so the body runs on each
    // ON_RESUME, meaning onAppeared fires again after every return from the background, not just
    // once.
    LifecycleResumeEffect(Unit) {
        viewModel.onAppeared()
        // LifecycleResumeEffect requires the block to end with onPauseOrDispose; it is left empty
        // because nothing is undone on pause.
        onPauseOrDispose {}
    }

    // stringResource reads the current configuration, so this copy is rebuilt with updated text
    // after a locale change.
    val copy = LifeAfterGustoModalCopy(
        titleDefault = stringResource(R.string.life_after_gusto_dd_modal_title),
        titleSavings = stringResource(R.string.life_after_gusto_dd_modal_title_savings),
        subtitle = stringResource(R.string.life_after_gusto_dd_sheet_subtitle),
        bankNameLabel = stringResource(R.string.life_after_gusto_dd_sheet_bank_name_label),
        bankNameValue = stringResource(R.string.life_after_gusto_dd_sheet_bank_name_value),
        routingLabel = stringResource(R.string.life_after_gusto_dd_sheet_routing_label),
        accountLabel = stringResource(R.string.life_after_gusto_dd_sheet_account_label),
        bankAddressLabel = stringResource(R.string.life_after_gusto_dd_sheet_bank_address_label),
        bankAddressValue = stringResource(R.string.life_after_gusto_dd_sheet_bank_address_value),
        copyBankNameA11y = stringResource(R.string.life_after_gusto_dd_sheet_copy_bank_name_a11y),
        copyRoutingA11y = stringResource(R.string.life_after_gusto_dd_sheet_copy_routing_a11y),
        copyAccountA11y = stringResource(R.string.life_after_gusto_dd_sheet_copy_account_a11y),
        copyBankAddressA11y = stringResource(R.string.life_after_gusto_dd_sheet_copy_bank_address_a11y),
        copiedAnnouncement = stringResource(R.string.life_after_gusto_dd_modal_copied_toast),
        closeA11y = stringResource(R.string.life_after_gusto_dd_modal_close_a11y),
        errorMessage = stringResource(R.string.life_after_gusto_dd_sheet_error_message),
        retryButtonLabel = stringResource(R.string.life_after_gusto_dd_sheet_retry_button),
        gotItButtonLabel = stringResource(R.string.life_after_gusto_dd_sheet_got_it_button),
        footnote = stringResource(R.string.life_after_gusto_dd_sheet_footnote),
    )

    // Close and Got it both go to onDismiss. Bank name and address values come from string
    // resources, so they are passed into the view model, while routing and account copy call view
    // model methods with no argument.
    LifeAfterGustoDirectDepositModalScreen(
        uiState = state,
        copy = copy,
        onCloseClick = onDismiss,
        onGotItClick = onDismiss,
        onRetryClick = viewModel::onRetryClick,
        onCopyBankName = { viewModel.onCopyBankName(copy.bankNameValue) },
        onCopyRouting = viewModel::onCopyRouting,
        onCopyAccount = viewModel::onCopyAccount,
        onCopyBankAddress = { viewModel.onCopyBankAddress(copy.bankAddressValue) },
        modifier = modifier,
    )
}
