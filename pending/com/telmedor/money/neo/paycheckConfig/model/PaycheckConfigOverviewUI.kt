package com.telmedor.money.neo.paycheckConfig.model

/**
 * Combines funding status, an optional payment method id and the list of rows.
 */
data class PaycheckConfigOverviewUI(
    val fpStatusUI: FpStatusUI,
    val paymentMethodId: String?,
    val rows: List<PaycheckConfigUIRow>
)
