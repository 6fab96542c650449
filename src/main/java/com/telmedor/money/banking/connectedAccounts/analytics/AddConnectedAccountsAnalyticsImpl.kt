/*
 * Maps each AddConnectedAccountsAnalytics call one-to-one onto a single
 * AddConnectedAccountsCatalog tracker method, with no arguments, state or branching. The class has
 * an empty injectable constructor, and each instance fetches its tracker once when it is built.
 */
package com.telmedor.money.banking.connectedAccounts.analytics

import com.telmedor.money.service.analytics.generatedEvents.AddConnectedAccountsCatalog
import javax.inject.Inject

class AddConnectedAccountsAnalyticsImpl @Inject constructor() : AddConnectedAccountsAnalytics {
	/**
	 * Resolved at construction, so whatever require() does when no catalog is available happens
	 * when this class is injected, not at the first event.
	 */
	private val tracker = AddConnectedAccountsCatalog.require()

	override fun viewAddExternalDebitCardScreen() {
		tracker.viewPageEnterDebitCardInformationAddConnectedAccountsAddConnectedAccounts()
	}

	override fun viewPlaidPromptScreen() {
		tracker.viewPagePlaidPromptAddConnectedAccountsAddConnectedAccounts()
	}

	override fun viewAddConnectedAccountSelectionScreen() {
		tracker.viewPageExternalAccountTypeSelectionExternalAccountTypeSelectionAddConnectedAccounts()
	}

	override fun tapAddExternalDebitCardInsightCard() {
		tracker.tapButtonLinkDebitCardInsightCardWalletTabAddConnectedAccounts()
	}

	override fun tapAddExternalBankAccountInsightCard() {
		tracker.tapButtonLinkBankAccountInsightCardWalletTabAddConnectedAccounts()
	}

	override fun tapAddAccountOrCardInsightCard() {
		tracker.tapButtonLinkBankAccountOrDebitCardInsightCardWalletTabAddConnectedAccounts()
	}

	override fun tapChooseDebitCardToAdd() {
		tracker.tapButtonDebitCardExternalAccountTypeSelectionAddConnectedAccounts()
	}

	override fun tapChooseBankAccountToAdd() {
		tracker.tapButtonBankAccountExternalAccountTypeSelectionAddConnectedAccounts()
	}
}
