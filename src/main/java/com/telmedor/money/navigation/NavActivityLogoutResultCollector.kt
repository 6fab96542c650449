/*
 * Reacts to each logout result by resetting the auth challenge latch. It then hands control to the
 * home presenter with login extras that carry any pending deep link.
 */
package com.telmedor.money.navigation

import androidx.core.os.bundleOf
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.foundation.login.domain.LogoutResult
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.FlowCollector

internal class NavActivityLogoutResultCollector(
    private val activity: NavActivity,
) : FlowCollector<Result<LogoutResult>?> {
    override suspend fun emit(value: Result<LogoutResult>?) {
        // Reset auth challenge flag so re-authentication can trigger auth challenge again
        activity.queriedAuthChallenge = false
        // A null result only re-arms the latch and navigates nowhere.
        if (value == null) return
        // Extract pending deep link after logout and pass it to login flow
        val pendingDeepLink = activity.deepLinkNavigator.consumePendingLogoutDeepLink()
        // With no pending link, navExtras stays null and createBundle receives null.
        val navExtras = pendingDeepLink?.let {
            bundleOf(
                "DEEP_LINK_DATA" to pendingDeepLink,
            )
        }

        val loginIntentExtras = NavActivity.createBundle(navExtras, didLogout = true)
        // A failed logout is logged, but the hand-off to login below still proceeds.
        value.onFailure { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Logout failed: ${error.message}")
        }
        activity.loginViewModel.invalidateLogoutState()
        // The presenter is nullable; if HOME has none, the logout state is already invalidated but
        // no screen opens.
        WalletLaunchableFeature.HOME.presenter?.invoke(activity, loginIntentExtras)
    }
}
