/*
 * Bundles the event handlers for three connected-account screens (card details, the Plaid link
 * prompt and the account-type options) as read-only properties supplied by one implementation.
 */
package com.telmedor.money.banking.connectedAccounts.analytics

import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreenEvents
import com.telmedor.money.banking.connectedAccounts.view.ConnectedAccountOptionScreenEvents
import com.telmedor.money.banking.connectedAccounts.view.LinkAccountPlaidPromptScreenEvents

interface ConnectedAccountsEventPackage {
	val addDebitCardEvents: AddCardDetailsScreenEvents
	val linkPlaidPromptEvents: LinkAccountPlaidPromptScreenEvents
	val connectedOptionsEvents: ConnectedAccountOptionScreenEvents
}
