/*
 * Preview that calls Content directly with a fixed ExpectedDebitCardArrival(7, 10) and the premium
 * limit passed as the already formatted string "$800".
 */
package com.telmedor.money.banking.cardVirtualization.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.Neutral0
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival

@Composable
private fun SpendingSuccessAddToGoogleWalletPreview() {
	// Background is applied before padding, so the Neutral0 color also fills the largePadding()
	// space at the bottom.
	Content(
		modifier = Modifier
			.background(Neutral0)
			.padding(bottom = largePadding()),
		expectedDebitCardArrival = ExpectedDebitCardArrival(7, 10),
		premiumLimitPerPaycheckAmount = "$800"
	)
}
