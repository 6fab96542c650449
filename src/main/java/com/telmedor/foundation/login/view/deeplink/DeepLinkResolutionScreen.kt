/*
 * Shows the login loading screen while the view model resolves the launching activity's intent
 * URI, then passes the resulting DeepLinkInfo to the caller. Resolution is requested from
 * LaunchedOnce, and each non-null state is logged if it is an error, the intent data is cleared,
 * and onContinue is called.
 */
package com.telmedor.foundation.login.view.deeplink

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.login.view.loading.LoginLoadingScreen
import com.telmedor.foundation.login.vm.DeepLinkInfo
import com.telmedor.foundation.login.vm.DeepLinkResolutionViewModel
import com.telmedor.foundation.observability.logging.Log

/**
 * Is responsible for deeplink resolution and emitting DeepLinkInfo object
 * Waiting screen displayed while deeplink resolution in progress
 */

@Composable
fun DeepLinkResolutionScreen(
    viewModel: DeepLinkResolutionViewModel = hiltViewModel(),
    animatedSweepAngle: State<Float>,
    onContinue: (deepLinkInfo: DeepLinkInfo) -> Unit
) {
    // If the host is not a FragmentActivity, activity is null, so deepLink is null and the view
    // model receives null.
    val activity = LocalActivity.current as? FragmentActivity
    val deepLink = activity?.intent?.data?.toString()
    val deepLinkInfoState = viewModel.deepLinkInfoState.collectAsStateWithLifecycle()

    LaunchedOnce {
        viewModel.resolveDeeplink(deepLink)
    }

    // Keyed on the state value, so the effect runs again for each distinct DeepLinkInfo; a null
    // value does nothing.
    LaunchedEffect(deepLinkInfoState.value) {
        deepLinkInfoState.value?.let {
            if (it is DeepLinkInfo.Error) {
                // An Error without a throwable is not logged but still continues.
                it.error?.let { error ->
                    Log.notifyException(error, Log.Severity.WARNING, "Error resolving deep link")
                }
            }
            val intent = activity?.intent
            // Clearing the data means a later read of this intent no longer sees the same link.
            intent?.data = null
            onContinue(it)
        }
    }

    LoginLoadingScreen(animatedSweepAngle)

}
