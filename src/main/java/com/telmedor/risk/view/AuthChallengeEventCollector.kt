/*
 * Collects the manager's challenge events until the flow ends or the calling coroutine is
 * cancelled, mirroring each event into the loading flag and queuing an error snackbar for each
 * error event.
 */
package com.telmedor.risk.view

import android.app.Activity
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.risk.R
import com.telmedor.risk.RiskAuthManager

internal suspend fun collectAuthChallengeEvents(
    riskAuthManager: RiskAuthManager,
    isLoading: MutableState<Boolean>,
    snackbars: MutableList<StatusSnackbarUI>,
    activity: Activity?,
) {
    riskAuthManager.authChallengeEvent.collect { event ->
        isLoading.component2().invoke(event is AuthChallengeEvent.Loading)
        if (event is AuthChallengeEvent.Error) {
            snackbars.add(
                StatusSnackbarUI(
                    title = activity?.getString(R.string.risk_auth_challenge_error_title).orEmpty(),
                    description = activity?.getString(event.messageRes).orEmpty(),
                    state = StatusSnackbarState.ERROR,
                    duration = SnackbarDuration.Short,
                ),
            )
        }
    }
}
