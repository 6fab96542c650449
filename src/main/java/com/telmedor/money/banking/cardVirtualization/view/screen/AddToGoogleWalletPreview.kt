/*
 * Preview that renders AddToGoogleWallet with a fixed ExpectedDebitCardArrival(7, 10), an
 * eventTracking object whose three callbacks are empty, and empty add and later press handlers.
 */
package com.telmedor.money.banking.cardVirtualization.view.screen

import androidx.compose.runtime.Composable
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival

@Composable
private fun AddToGoogleWalletPreview() {
	AddToGoogleWallet(
		expectedDebitCardArrival = ExpectedDebitCardArrival(7, 10),
		eventTracking = object : AddToGoogleWalletEvents {
			override fun onAppear() {}

			override fun tapLater() {}

			override fun tapAdd() {}
		},
		onAddToGoogleWalletPressed = {},
		onLaterPressed = {},
	)
}
