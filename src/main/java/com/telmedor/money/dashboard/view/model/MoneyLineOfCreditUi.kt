/*
 * Pairs display-ready available credit text with nullable repayment progress state.
 */
package com.telmedor.money.dashboard.view.model

data class MoneyLineOfCreditUi(
    val availableCredit: String,
    val repayment: MoneyRepaymentProgressUi?,
)
