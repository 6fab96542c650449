/*
 * Callbacks for the screen appearing and for continue and later taps.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

interface SpendingSocialUpsellScreenEvents {
    fun onAppear()

    fun tapContinue()

    fun tapLater()
}
