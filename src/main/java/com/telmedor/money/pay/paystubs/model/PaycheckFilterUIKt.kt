/*
 * Maps filter query nodes one-to-one and in order to PaycheckFilterUI values, with each node's
 * type becoming the typeId.
 */
@file:JvmName("PaycheckFilterUIKt")

package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.EmployeePaychecksFiltersQuery

fun List<EmployeePaychecksFiltersQuery.Node>.toFilterUIs(): List<PaycheckFilterUI> {
    return this.map {
        PaycheckFilterUI(it.type, it.label)
    }
}
