/*
 * Makes a new builder from the scope's scalar adapters, runs the caller's block on it, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayrollOnDemandPaymentPaycheckSplit(block:
    EmployeePayrollOnDemandPaymentPaycheckSplitBuilder.() -> Unit): EmployeePayrollOnDemandPaymentPaycheckSplitMap =
    EmployeePayrollOnDemandPaymentPaycheckSplitBuilder(customScalarAdapters).apply {
        // Because each call creates a new builder, no field values carry over from one call to the
        // next.
        block()}.build()
