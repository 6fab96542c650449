/*
 * Implements every AddConnectedAccountsAnalytics method with an empty body, for use wherever an
 * analytics instance is needed but no events should be sent.
 */
package com.telmedor.money.banking.connectedAccounts.analytics

class NoopAddConnectedAccountsAnalytics : AddConnectedAccountsAnalytics {
	override fun viewAddExternalDebitCardScreen() {
	}

	override fun viewPlaidPromptScreen() {
	}

	override fun viewAddConnectedAccountSelectionScreen() {
	}

	override fun tapAddExternalDebitCardInsightCard() {
	}

	override fun tapAddExternalBankAccountInsightCard() {
	}

	override fun tapAddAccountOrCardInsightCard() {
	}

	override fun tapChooseDebitCardToAdd() {
	}

	override fun tapChooseBankAccountToAdd() {
	}
}
