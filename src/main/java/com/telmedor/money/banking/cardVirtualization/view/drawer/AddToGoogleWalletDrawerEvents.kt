/*
 * Callbacks the drawer invokes when it appears and on button taps.
 */
package com.telmedor.money.banking.cardVirtualization.view.drawer

interface AddToGoogleWalletDrawerEvents {
  fun onAppear()
  fun onTapAddToWallet()
}
