package com.telmedor.money.dashboard.domain

/**
 * Outstanding bills rollup attached to the next payroll.
 *
 * @property totalAmountCents Total outstanding amount in cents (`4100` == $41.00).
 */
data class MoneyOutstandingBillsSummary(
    val totalAmountCents: Int,
    val totalCount: Int,
    val preview: List<MoneyBill>,
)
