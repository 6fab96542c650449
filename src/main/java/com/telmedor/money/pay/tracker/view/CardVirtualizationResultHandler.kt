package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.content.Intent

import androidx.navigation.NavHostController

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

/**
 * On RESULT_OK continues to the direct deposit subgraph, popping the onboarding screens as the
 * later path does. Any other code, including a cancel, stays on the current screen and only logs.
 */
internal class CardVirtualizationResultHandler(
    private val navController: NavHostController
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            this.navController.navigate(SpendingOnboardingRoute.DirectDepositSubgraph, LandingPopUpOptions)
        } else {
            Log.d(message = "Card virtualization cancelled or failed")
        }
    }
}
