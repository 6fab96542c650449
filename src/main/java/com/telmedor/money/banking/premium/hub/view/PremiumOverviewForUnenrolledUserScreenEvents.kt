/*
 * Declares the screen's user actions: two deposit taps and an appear event.
 */
package com.telmedor.money.banking.premium.hub.view

interface PremiumOverviewForUnenrolledUserScreenEvents {
    fun tapDepositAll()
    fun tapDepositOtherAmount()
    fun onAppear()
}
