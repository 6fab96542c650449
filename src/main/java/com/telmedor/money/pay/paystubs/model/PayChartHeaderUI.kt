/*
 * Chart header model holding a label and an amount, with a mapper that copies both fields straight
 * from the header query result.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery

data class PayChartHeaderUI(
    val label: String,
    val amount: Double,
)

fun EmployeePayGraphHeaderQuery.Header.toPayChartHeaderUI(): PayChartHeaderUI {
    return PayChartHeaderUI(
        label = label,
        amount = amount,
    )
}
