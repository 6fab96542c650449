/*
 * Declares the callbacks an add-card-details screen exposes: appearing, and tapping
 * add-debit-card.
 */
package com.telmedor.money.banking.connectedAccounts.view

interface AddCardDetailsScreenEvents {
    fun onAppear()
    fun onAddDebitCardTapped()
}
