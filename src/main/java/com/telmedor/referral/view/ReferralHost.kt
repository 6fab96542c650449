/*
 * Shows the referral flow in Compose by asking the view model to load data for a mode, then
 * rendering whichever UI state it emits. The states are a loading screen, a tabbed referrer view,
 * a single referral screen, or an error. A separate collector turns one-shot URL events from the
 * view model into browser opens on the current activity. On error, the host shows a snackbar and
 * calls onBack.
 */
package com.telmedor.referral.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.referral.R
import com.telmedor.referral.vm.ReferralUiEvent
import com.telmedor.referral.vm.ReferralUiState
import com.telmedor.referral.vm.ReferralViewModel
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.views.snackbar.StatusSnackbarState

@Suppress("LongParameterList")
@Composable
fun ReferralHost(
    mode: ReferralMode? = ReferralMode.EMPLOYEE,
    forceStandard: Boolean = false,
    dismissAsClose: Boolean = false,
    viewModel: ReferralViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val activity = currentActivity()

    // Keyed on the raw mode, not the resolved one. Switching mode from null to EMPLOYEE restarts
    // the load even though the same mode is requested.
    LaunchedEffect(mode, forceStandard) {
        viewModel.loadReferralData(mode ?: ReferralMode.EMPLOYEE, forceStandard)
    }

    // The Unit key starts this collector once and keeps it for as long as the host stays composed.
    // The activity it captured on first composition is reused for every event.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ReferralUiEvent.OpenUrl -> {
                    // If no activity is found, the URL event is consumed and silently dropped.
                    activity?.openURL(event.url)
                }
            }
        }
    }

    when (val state = uiState) {
        is ReferralUiState.Loading -> {
            GustoLoadingScreen()
        }
        is ReferralUiState.ShowReferrerTabs -> {
            ReferrerTabs(
                modifier = Modifier,
                spendingReferralData = state.spendingReferralData,
                referralData = state.referralData,
                onBack = onBack,
                onTermsClick = viewModel::onTermsClick,
                dismissAsClose = dismissAsClose
            )
        }
        is ReferralUiState.ShowReferralScreen -> {
            ReferralScreen(
                referralData = state.referralData,
                mode = mode ?: ReferralMode.EMPLOYEE,
                dismissAsClose = dismissAsClose,
                onBack = onBack
            )
        }
        is ReferralUiState.Error -> {
            // Keyed on the error state so the snackbar and onBack run once per distinct Error
            // value, not on every recomposition.
            LaunchedEffect(state) {
                activity?.showStatusSnackbar(
                    StatusSnackbarState.ERROR,
                    R.string.referral_error_loading,
                    null
                )
                onBack()
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ReferralHostSuccessPreview() {
    // Renders the content directly with fixed text and no-op callbacks, bypassing the view model
    // and its loading.
    ReferralScreenContent(
        paidText = "Get paid up to $600".resourceString(),
        schemeText = "$300 for you, $100 for them. Earn double ($600!) if the business you refer has 10+ employees.",
        referralTerms = "To qualify, your referee must sign up for Gusto and run one or more paid payrolls.",
        referralLink = "referral.example/w/sample123",
        shareText = "Sign a business to Gusto with this link and earn up to $200 \uD83E\uDD1D".resourceString(),
        onShare = {},
        onBack = {},
        onCopy = {}
    )
}
