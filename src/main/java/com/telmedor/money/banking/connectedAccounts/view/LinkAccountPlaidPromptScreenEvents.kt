/*
 * Callbacks a linking prompt screen raises when it appears and on each of its three taps.
 */
package com.telmedor.money.banking.connectedAccounts.view

interface LinkAccountPlaidPromptScreenEvents {
    fun onAppear()
    fun onTapLimits()
    fun onTapTroubleLinkingAccount()
    fun onTapLetsDoIt()
}
