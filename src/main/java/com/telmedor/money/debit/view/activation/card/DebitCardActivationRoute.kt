/*
 * Route strings for the activation NavHost; each object's route keys exactly one composable
 * destination.
 */
package com.telmedor.money.debit.view.activation.card

sealed class DebitCardActivationRoute(val route: String) {
    data object ConfirmCardReceived : DebitCardActivationRoute("confirm_card_received")
    data object EnterLast4 : DebitCardActivationRoute("enter_last4")
    data object SetPin : DebitCardActivationRoute("set_pin")
}
