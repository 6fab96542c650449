/*
 * Renders a phone-and-code verification flow from the view model's UI state, showing the phone
 * entry, code entry or success screen for the current state. One-shot view model events are
 * collected for as long as this stays in composition, and a completed or deferred verification
 * calls onCompleted. The system back button is routed to view model actions depending on the
 * state. Dormant mode swaps in a saved screen on success and keeps the caller told whether closing
 * would enter the app.
 */
package com.telmedor.foundation.prove.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.prove.vm.ProveEvent
import com.telmedor.foundation.prove.vm.ProveUiState
import com.telmedor.foundation.prove.vm.ProveViewModel

@Composable
fun ProveFlowScreen(
    onClose: () -> Unit,
    onCompleted: () -> Unit,
    showCloseButton: Boolean = true,
    dormantMode: Boolean = false,
    onDormantCloseEntersApp: (Boolean) -> Unit = {},
    viewModel: ProveViewModel = hiltViewModel(),
) {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the collector starts once on entering composition and is not restarted
        // by recompositions; ResendCodeSent needs no reaction here.
        LaunchedEffect(Unit) {
            viewModel.events.collect { event ->
                when (event) {
                    ProveEvent.VerificationCompleted,
                    ProveEvent.VerificationDeferred -> onCompleted()
                    ProveEvent.ResendCodeSent -> Unit
                }
            }
        }

        // In dormant mode, tells the caller whether closing now should enter the app.
        val entersAppOnDormantClose = dormantMode && (state as? ProveUiState.Success)?.enrolled == true
        // Keyed on the boolean, so the callback runs once at first composition and then only when
        // the value flips, e.g. false to true when an enrolled Success arrives in dormant mode.
        LaunchedEffect(entersAppOnDormantClose) {
            onDormantCloseEntersApp(entersAppOnDormantClose)
        }

        // Disabled on EnterPhone, so back there is left to whatever handler sits below this one.
        BackHandler(enabled = state is ProveUiState.EnterOtp || state is ProveUiState.Success) {
            // Snapshotting state lets the Success branch read isLoading; a loading Success
            // consumes back but does nothing.
            when (val current = state) {
                is ProveUiState.EnterOtp -> {
                    viewModel.trackOtpBackTap()
                    viewModel.onBack()
                }
                is ProveUiState.Success -> if (!current.isLoading) {
                    viewModel.trackCloseTap()
                    if (dormantMode) viewModel.onDormantContinue() else viewModel.onSuccessRemindLater()
                }
                is ProveUiState.EnterPhone -> Unit
            }
        }

        when (state) {
            is ProveUiState.EnterPhone -> ProvePhoneEntryScreen(
                viewModel = viewModel,
                onClose = onClose,
                showCloseButton = showCloseButton,
            )

            is ProveUiState.EnterOtp -> ProveOtpEntryScreen(
                viewModel = viewModel,
                onBack = viewModel::onBack,
                onClose = onClose,
                showCloseButton = showCloseButton,
            )

            is ProveUiState.Success -> {
                // The enrolled check above applies only on this dormant path.
                if (dormantMode) {
                    ProveDormantSavedScreen(viewModel = viewModel)
                } else {
                    ProveSuccessScreen(
                        viewModel = viewModel,
                        showCloseButton = showCloseButton,
                    )
                }
            }
        }
    }
}
