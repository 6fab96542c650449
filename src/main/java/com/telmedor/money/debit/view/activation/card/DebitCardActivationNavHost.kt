/*
 * Defines the three-step activation flow: confirm the card was received, enter the last four
 * digits, then set the PIN. Every screen gets the same ViewModel, so state from earlier steps is
 * visible later. The host leaves the flow only through the caller's onActivationComplete and
 * onCancel callbacks.
 */
package com.telmedor.money.debit.view.activation.card

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.debit.view.activation.card.screens.ConfirmCardReceivedScreen
import com.telmedor.money.debit.view.activation.card.screens.EnterLast4DigitsScreen
import com.telmedor.money.debit.view.activation.card.screens.SetPINScreen

@Composable
fun DebitCardActivationNavHost(
    viewModel: DebitCardActivationViewModel,
    onActivationComplete: () -> Unit,
    onCancel: () -> Unit
) {
    val navController = rememberTrackingNavController()

    NavHost(
        navController = navController,
        startDestination = DebitCardActivationRoute.ConfirmCardReceived.route
    ) {
        composable(DebitCardActivationRoute.ConfirmCardReceived.route) {
            ConfirmCardReceivedScreen(
                viewModel = viewModel,
                onConfirm = { navController.navigate(DebitCardActivationRoute.EnterLast4.route) },
                onCancel = onCancel
            )
        }

        // This screen has no cancel callback. Because each navigate call only pushes, the confirm
        // screen stays on the back stack beneath it.
        composable(DebitCardActivationRoute.EnterLast4.route) {
            EnterLast4DigitsScreen(
                viewModel = viewModel,
                onVerified = { navController.navigate(DebitCardActivationRoute.SetPin.route) }
            )
        }

        // Setting the PIN calls the completion callback directly, which leaves this NavHost rather
        // than adding another route.
        composable(DebitCardActivationRoute.SetPin.route) {
            SetPINScreen(
                viewModel = viewModel,
                onPinSet = onActivationComplete,
                onCancel = onCancel
            )
        }
    }
}
