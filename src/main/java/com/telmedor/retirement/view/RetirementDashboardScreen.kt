/*
 * Composable screen that wires the retirement dashboard view model to its content: it collects UI
 * state, keeps the open info sheet in saveable local state, and reports the screen to tracking.
 * One-shot events and the manage action both call the host's forward callback, and a false return
 * is reported back to the view model.
 */
package com.telmedor.retirement.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.retirement.view.components.RetirementInfoSheet
import com.telmedor.retirement.view.content.RetirementDashboardContent
import com.telmedor.retirement.vm.RetirementDashboardEvent
import com.telmedor.retirement.vm.RetirementDashboardViewModel

@Composable
fun RetirementDashboardScreen(
    onNavigateBack: () -> Unit,
    onForwardToGuidelineWeb: () -> Boolean,
    viewModel: RetirementDashboardViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, so the content sees the latest state
    // on resume.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Null means no sheet is open; rememberSaveable keeps the choice across configuration changes.
    var infoSheet by rememberSaveable { mutableStateOf<RetirementInfoSheet?>(null) }

    trackComposable(
        RetirementObservability.RETIREMENT_DASHBOARD_SCREEN_NAME,
        RetirementObservability.RETIREMENT_DASHBOARD_SCREEN_NAME,
    )

    // Keyed on Unit, so the collector starts once per entry into composition and is not restarted
    // by recomposition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                RetirementDashboardEvent.ForwardToGuidelineWeb -> {
                    // The caller reports whether the hand-off to the guideline web succeeded
                    if (!onForwardToGuidelineWeb()) {
                        viewModel.onGuidelineHandoffFailed()
                    }
                }
            }
        }
    }

    RetirementDashboardContent(
        uiState = uiState,
        onNavigateBack = onNavigateBack,
        onRetry = viewModel::onRetry,
        onSelectPeriod = viewModel::onSelectPeriod,
        onInfoClick = { sheet ->
            infoSheet = sheet
            viewModel.onInfoSheetOpened(sheet.analyticsValue)
        },
        onDismissInfoSheet = { infoSheet = null },
        // The host opens the provider's login page, as it does for the ambiguous-identity forward.
        onManage = {
            if (!onForwardToGuidelineWeb()) {
                // Same failure path as the event branch.
                viewModel.onGuidelineHandoffFailed()
            }
        },
        activeInfoSheet = infoSheet,
    )
}
