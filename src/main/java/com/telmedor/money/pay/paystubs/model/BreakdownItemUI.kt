/*
 * Converts paycheck split records from the network fragment into display rows for a pay breakdown.
 * Each row has a label, a dollar amount string, an optional percent string, an icon resource and
 * an icon backdrop color. Regular splits pick their icon and backdrop from whichever bank account
 * variant is non-null. On-demand splits get a fixed icon and no percent.
 */
package com.telmedor.money.pay.paystubs.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.telmedor.android.savings.model.SavingReason
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.logo.Logo
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral300
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.data.service.fragment.PaycheckDetail
import java.math.BigDecimal

data class BreakdownItemUI(
    val label: String,
    val amountReceived: String,
    val percentReceived: String?,
    @DrawableRes val iconRes: Int,
    val iconBackdropColor: Color
) {
    companion object {
        /**
         * The when checks the account variants in order and stops at the first non-null one, so a
         * savings goal account takes priority. If no variant matches, the default logo on
         * neutral300 stays. A spending account keeps the default icon and only changes the
         * backdrop to brand800.
         */
        fun fromPaycheckSplit(split: PaycheckDetail.PaycheckSplit): BreakdownItemUI {
            var backdropColor = neutral300
            @DrawableRes var icon = Logo.GUSTO_G_WHITE.id
            val savingsGoalAccount = split.bankAccount.onEmployeePayrollPaycheckSplitSavingsGoalAccount

            when {
                savingsGoalAccount != null -> {
                    icon =
                        SavingReason.getReason(savingsGoalAccount.savingsReason)
                            .icon
                }
                split.bankAccount.onEmployeePayrollPaycheckSplitExternalBankAccount != null -> {
                    icon = Illustration.BANK.id
                }
                split.bankAccount.onEmployeePayrollPaycheckSplitSpendingAccount != null -> {
                    backdropColor = brand800
                }
            }

            // percentReceived is null unless the percentage is above zero, so a split with
            // percentage 0 shows only its dollar amount.
            return BreakdownItemUI(
                label = split.bankAccount.name,
                amountReceived = split.amount.currencyUSDString(),
                percentReceived = split.percentage.takeIf { it > BigDecimal.ZERO }?.percentString(),
                iconRes = icon,
                iconBackdropColor = backdropColor
            )
        }

        /**
         * On-demand splits always use the dollar-bolt illustration on neutral300 and never show a
         * percent.
         */
        fun fromEwaPaycheckSplit(split: PaycheckDetail.OnDemandPaymentPaycheckSplit): BreakdownItemUI {
            return BreakdownItemUI(
                label = split.name,
                amountReceived = split.amount.currencyUSDString(),
                percentReceived = null,
                iconRes = Illustration.DOLLAR_BOLT.id,
                iconBackdropColor = neutral300
            )
        }
    }
}
