/*
 * Shows a full-width drawer with a money-in button and, only when canWithdraw is true, a money-out
 * button. Each tap logs its analytics event first, then asks the feature navigator to open the
 * banking transfer with the matching TransferType.
 */
package com.telmedor.money.savings.overview.view.drawers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral300
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.view.featureNavigator

@Composable
internal fun TransferDrawer(analytics: SavingsAnalytics, canWithdraw: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(mediumPadding())) {
        // The navigator is looked up once per composition and shared by both click handlers; if it
        // is null, a tap still logs analytics but opens nothing.
        val featureNavigator = featureNavigator()
        TextButton(
            modifier = Modifier.padding(bottom = smallPadding()),
            R.string.savings_overview_transfer_money_in,
            onClick = {
                analytics.tapStartDeposit()
                featureNavigator?.showBankingTransfer(TransferType.DEPOSIT)
            },
        )
        // The divider is drawn even when canWithdraw is false, so it then trails the deposit
        // button alone.
        HorizontalDivider(color = neutral300)
        if (canWithdraw) {
            TextButton(
                modifier = Modifier.padding(vertical = smallPadding()),
                R.string.savings_overview_transfer_money_out,
                onClick = {
                    analytics.tapStartWithdraw()
                    featureNavigator?.showBankingTransfer(TransferType.WITHDRAW)
                },
            )
        }
    }
}
