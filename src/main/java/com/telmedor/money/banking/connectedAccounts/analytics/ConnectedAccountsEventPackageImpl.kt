/*
 * Adapts AddConnectedAccountsAnalytics to the three screen-event interfaces by creating one
 * anonymous handler object per screen at construction. Each handler forwards its appear and tap
 * callbacks to the injected analytics instance. That shared instance is the only state, and the
 * handlers hold no data of their own.
 */
package com.telmedor.money.banking.connectedAccounts.analytics

import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreenEvents
import com.telmedor.money.banking.connectedAccounts.view.ConnectedAccountOptionScreenEvents
import com.telmedor.money.banking.connectedAccounts.view.LinkAccountPlaidPromptScreenEvents

class ConnectedAccountsEventPackageImpl(
	val addConnectedAccountsAnalytics: AddConnectedAccountsAnalytics,
) : ConnectedAccountsEventPackage {
	override val addDebitCardEvents: AddCardDetailsScreenEvents = object : AddCardDetailsScreenEvents {
		override fun onAppear() {
			addConnectedAccountsAnalytics.viewAddExternalDebitCardScreen()
		}

		// Reports the same analytics event as tapLinkDebitCard on the option screen, so tracking
		// cannot tell the two taps apart.
		override fun onAddDebitCardTapped() {
			addConnectedAccountsAnalytics.tapChooseDebitCardToAdd()
		}
	}
	override val linkPlaidPromptEvents: LinkAccountPlaidPromptScreenEvents =
		object : LinkAccountPlaidPromptScreenEvents {
			override fun onAppear() {
				addConnectedAccountsAnalytics.viewPlaidPromptScreen()
			}

			override fun onTapLetsDoIt() {}
			override fun onTapLimits() {}
			override fun onTapTroubleLinkingAccount() {}
		}
	override val connectedOptionsEvents: ConnectedAccountOptionScreenEvents =
		object : ConnectedAccountOptionScreenEvents {
			override fun onAppear() {
				addConnectedAccountsAnalytics.viewAddConnectedAccountSelectionScreen()
			}

			override fun tapLinkExternalBankAccount() {
				addConnectedAccountsAnalytics.tapChooseBankAccountToAdd()
			}

			override fun tapLinkDebitCard() {
				addConnectedAccountsAnalytics.tapChooseDebitCardToAdd()
			}
		}
}
