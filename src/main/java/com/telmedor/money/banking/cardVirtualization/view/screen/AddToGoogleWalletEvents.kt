/*
 * Declares the appear, later-tap and add-tap callbacks that AddToGoogleWallet takes as its
 * eventTracking argument.
 */
package com.telmedor.money.banking.cardVirtualization.view.screen

interface AddToGoogleWalletEvents {
	fun onAppear()
	fun tapLater()
	fun tapAdd()
}
