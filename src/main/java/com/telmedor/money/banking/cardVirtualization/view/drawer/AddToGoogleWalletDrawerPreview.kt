/*
 * Preview that renders AddToGoogleWalletDrawer with an events object and a second callback, all of
 * which do nothing.
 */
package com.telmedor.money.banking.cardVirtualization.view.drawer

import androidx.compose.runtime.Composable

@Composable
private fun AddToGoogleWalletDrawerPreview() {
	AddToGoogleWalletDrawer(object : AddToGoogleWalletDrawerEvents {
		override fun onAppear() {}

		override fun onTapAddToWallet() {}

	}, {})
}
