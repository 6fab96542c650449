/*
 * Acts on the current challenge route. A completed route opens its pending URL through an
 * ACTION_VIEW intent and then finishes the challenge. Any other route is navigated to only while a
 * challenge uuid is set. Both finishing paths delegate to handleFinish.
 */
package com.telmedor.risk.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.risk.RiskAuthManager

@Suppress("LongParameterList")
internal fun handleAuthChallengeRoute(
    authChallengeRoute: State<AuthChallengeRoute>,
    activity: Activity?,
    riskAuthManager: RiskAuthManager,
    onFinish: () -> Unit,
    authChallengeState: State<AuthChallengeState>,
    navController: NavHostController,
) {
    val completedRoute = authChallengeRoute.value as? AuthChallengeRoute.Completed
    if (completedRoute != null) {
        val pendingUrl = completedRoute.pendingUrl
        // A completed route without a URL finishes only when a challenge uuid exists; otherwise
        // the call does nothing.
        if (pendingUrl != null) {
            // Describes which flow produced the URL, for logging only.
            val routeType = when {
                pendingUrl.contains("/account_access/forgot_password") -> "change-password (no lock) -> app account_access/forgot_password"
                pendingUrl.contains("reset_password_token=") -> "lock-account -> app password edit with reset token"
                else -> "completed with URL"
            }
            Log.d(message = "Auth challenge $routeType; starting ACTION_VIEW")
            if (activity != null) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pendingUrl)))
            } else {
                Log.d(message = "Activity is null; cannot start ACTION_VIEW")
            }
            handleFinish(riskAuthManager, onFinish, authChallengeRoute)
        } else if (authChallengeState.value.uuid.isNotBlank()) {
            handleFinish(riskAuthManager, onFinish, authChallengeRoute)
        }
        // Completed routes never reach the navigation step below.
        return
    }

    // A blank uuid means no active challenge, so the route is not navigated to.
    if (authChallengeState.value.uuid.isBlank()) return

    val currentRoute = navController.currentBackStackEntry?.destination?.route
    val targetRoute = authChallengeRoute.value.route
    // Skipping navigation when already at the target keeps repeated calls from pushing the same
    // destination again.
    if (currentRoute != targetRoute) {
        navController.navigate(authChallengeRoute.value.route)
    }
}
