/*
 * Builds a bank-account map for an arbitrary concrete typename by running the caller's block on a
 * fresh Other builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherEmployeePayrollPaycheckSplitBankAccount(typename: String, block:
    OtherEmployeePayrollPaycheckSplitBankAccountBuilder.() -> Unit): OtherEmployeePayrollPaycheckSplitBankAccountMap =
    OtherEmployeePayrollPaycheckSplitBankAccountBuilder(customScalarAdapters).apply {
    // The typename is applied after the block runs, so it replaces any __typename the block set.
    block() }.apply { __typename = typename }.build()
