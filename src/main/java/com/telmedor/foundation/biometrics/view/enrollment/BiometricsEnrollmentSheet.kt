package com.telmedor.foundation.biometrics.view.enrollment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel.SheetState

/**
 * Shows the biometrics enrollment sheet once for a pending prompt (the one login marks), after
 * [gate] opens: the prompt is claimed when the notification permission has been resolved, consumed
 * once the gate is open, and the sheet then stays until it is dismissed. Enrolling saves the
 * credentials; "don't show again" turns the setup off.
 */
@Composable
fun BiometricsEnrollmentSheet(
    gate: Boolean,
    handler: IBiometricsHandler,
    analytics: BiometricsEnrollmentAnalytics,
    viewModel: HomeBiometricsPromptViewModel = hiltViewModel(),
) {
    val sheetState by viewModel.sheetState.collectAsStateWithLifecycle()
    var showing by remember { mutableStateOf(false) }

    LaunchedEffect(viewModel) {
        viewModel.attemptShowSheet(viewModel.isNotificationPermissionResolved())
    }
    LaunchedEffect(sheetState, gate) {
        when {
            sheetState == SheetState.WaitingForHomeData && gate -> viewModel.onHomeDataReady()
            sheetState == SheetState.ReadyToAttach -> {
                showing = true
                viewModel.onSheetAttached()
            }
            else -> Unit
        }
    }

    if (showing) {
        BiometricsEnrollmentBottomSheet(
            biometricsHandler = handler,
            onEnrolled = {
                analytics.onEnrollmentSucceeded()
                viewModel.persistCredentials()
            },
            onDontShowAgain = {
                analytics.onDontShowAgainTapped()
                viewModel.skipBiometricsSetup()
            },
            onViewed = analytics.onViewed,
            onEnableTapped = analytics.onEnableTapped,
            onSkipTapped = analytics.onSkipTapped,
            onEnrollmentFailed = analytics.onEnrollmentFailed,
            onDismiss = { showing = false },
        )
    }
}
