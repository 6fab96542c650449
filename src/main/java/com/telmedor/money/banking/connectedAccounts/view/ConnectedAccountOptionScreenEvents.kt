/*
 * Callbacks a screen raises when it appears and on each of its two linking taps.
 */
package com.telmedor.money.banking.connectedAccounts.view

interface ConnectedAccountOptionScreenEvents {
    fun onAppear()
    fun tapLinkExternalBankAccount()
    fun tapLinkDebitCard()
}
