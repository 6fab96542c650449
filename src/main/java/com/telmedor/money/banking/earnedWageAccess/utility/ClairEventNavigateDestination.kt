/*
 * Maps the screen name in a Clair navigate event to an in-app top-level destination. It returns
 * null, after writing an info log line, when the screen name is not handled or its feature flag is
 * off.
 */
package com.telmedor.money.banking.earnedWageAccess.utility

import com.dallenex.broadcast.ClairEvent
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log

fun TopLevelNavDestination.Companion.fromClair(clairEvent: ClairEvent.Navigate): TopLevelNavDestination? {
    return when (clairEvent.screen) {
        "DIRECT_DEPOSIT" -> TopLevelNavDestination.Wallet(SubLevelNavDestination.PaycheckSplitter())

        "OPEN_GSA" -> {
            // OPEN_GSA routes only while the advances-upsell flag is active. The onboarding
            // receives its option as the string "true" because its map holds string values.
            if (WalletFeatureFlags.FLAG_ODP_V3_ADVANCES_UPSELLS.isActive)
                TopLevelNavDestination.Wallet(
                    SubLevelNavDestination.SpendingOnboarding(
                        mapOf("launch_clair_on_onboarding_complete" to true.toString()),
                    ),
                )
            else {
                Log.ddInfoLog("ClairEvent.Navigate", "Unhandled screen: ${clairEvent.screen}. Feature flag is off")
                null
            }
        }

        else -> {
            // Every other screen name lands here, including a different case such as
            // "direct_deposit".
            Log.ddInfoLog("ClairEvent.Navigate", "Received unhandled screen: ${clairEvent.screen}")
            null
        }
    }
}
