/*
 * Screen-view and tap events for adding external debit cards and bank accounts, implemented here
 * by a catalog-backed tracker and by a no-op.
 */
package com.telmedor.money.banking.connectedAccounts.analytics

interface AddConnectedAccountsAnalytics {
	fun viewAddExternalDebitCardScreen()
	fun viewPlaidPromptScreen()
	fun viewAddConnectedAccountSelectionScreen()
	fun tapAddExternalDebitCardInsightCard()
	fun tapAddExternalBankAccountInsightCard()
	fun tapAddAccountOrCardInsightCard()
	fun tapChooseDebitCardToAdd()
	fun tapChooseBankAccountToAdd()
}
