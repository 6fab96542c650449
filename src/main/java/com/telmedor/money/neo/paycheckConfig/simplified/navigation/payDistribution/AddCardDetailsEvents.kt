/*
 * Supplies the add-card-details screen's event hooks as no-ops, so appearing or tapping to add a
 * debit card records nothing.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreenEvents

class AddCardDetailsEvents : AddCardDetailsScreenEvents {
    override fun onAppear() {}

    override fun onAddDebitCardTapped() {}
}
