/*
 * Shows a loading indicator while the onboarding status is fetched, then reports the outcome to
 * the caller. The status is requested once on entry, and each new UI state is routed: success to
 * onContinue, error to onError, idle and loading ignored.
 */
package com.telmedor.foundation.login.view.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.view.loading.LoginLoadingScreen
import com.telmedor.foundation.login.vm.OnboardingStatusUiState
import com.telmedor.foundation.login.vm.OnboardingStatusViewModel

@Composable
fun OnboardingStatusScreen(
    animatedSweepAngle: State<Float>,
    onContinue: (EmployeeOnboardingStatus) -> Unit,
    onError: (Throwable) -> Unit,
    viewModel: OnboardingStatusViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the request runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.requestOnboardingStatus()
    }

    // Restarts whenever uiState changes, so each success or error state fires its callback once
    // per change.
    LaunchedEffect(uiState) {
        when (val state = uiState) {
            is OnboardingStatusUiState.Success -> onContinue(state.status)
            is OnboardingStatusUiState.Error -> onError(state.throwable)
            is OnboardingStatusUiState.Idle,
            is OnboardingStatusUiState.Loading,
            -> Unit
        }
    }

    LoginLoadingScreen(animatedSweepAngle)
}
