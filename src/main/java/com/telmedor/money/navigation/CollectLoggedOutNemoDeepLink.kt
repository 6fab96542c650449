/*
 * Suspends while collecting logged-out deep-link states, logging each one, skipping nulls, and
 * forwarding the rest to the login screen after clearing the view model's temporary logging value.
 */
package com.telmedor.money.navigation

import com.telmedor.foundation.login.view.LoginActivity
import com.telmedor.foundation.observability.logging.Log

internal suspend fun NavActivity.collectLoggedOutNemoDeepLink() {
  deepLinkResolverViewModel.loggedOutNemoDeepLink.collect { state ->
    Log.ddInfoLogAdditionalData {
      "NavActivity loggedOutNemoDeepLink: state=$state, originalUri=${state?.originalUri}"
    }

    // A null state means there is no link to forward, so only the first log line is written.
    state ?: return@collect

    Log.ddInfoLog("NavActivity", "Forwarding deeplink to LoginActivity from onNewIntent")

    // forwarding to LoginActivity
    Log.ddInfoLogAdditionalData {
      "NavActivity forwarding deeplink to LoginActivity: originalUri=${state.originalUri}, " +
        "deepLink=${state.deepLink}"
    }

    // Clear the temp variable after logging is complete
    deepLinkResolverViewModel.clearTempNemoDeepLinkForLogging()

    // Only the original URI goes to the login screen; the resolved deepLink is used just for
    // logging.
    val intent = LoginActivity.createIntent(startingActivity = this, uri = state.originalUri)
    startActivity(intent)
  }
}
