/*
 * Function object that forwards each call to the application's onConsentUpdated handler.
 */
package com.telmedor.money

internal class ConsentUpdatedListener(private val receiver: GustoMoneyApplication) : () -> Unit {

    override fun invoke() {
        receiver.onConsentUpdated()
    }
}
