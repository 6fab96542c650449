/*
 * Wraps the card virtualization launch as a no-argument function object, so it can be handed to a
 * composable as a click callback. When invoked, it passes the nav controller's context and a
 * parameter provider built from the route's debit card id to the launcher's launch extension.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavHostController
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.ui.lifecycle.launch

internal class CardVirtualizationLaunch(
    private val cardVirtualizationLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
    private val navController: NavHostController,
    private val route: SpendingOnboardingRoute.CardVirtualization,
) : Function0<Unit> {
    /**
     * The debit card id comes from the route held at construction, so a different card needs a new
     * instance.
     */
    override fun invoke(): Unit =
        cardVirtualizationLauncher.launch(
            navController.context,
            CardVirtualizationActivity.createParameterProvider(route.debitCardId),
        )
}
