/*
 * Holds the GraphQL object type descriptor for spending accounts, and its companion acts as the
 * builder factory, handing the given custom scalar adapters to each new spending account builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayrollPaycheckSplitSpendingAccount {
  companion object : BuilderFactory<EmployeePayrollPaycheckSplitSpendingAccountBuilder> {
    /**
     * The descriptor lists the bank account interface, matching the spending account map's bank
     * account map type.
     */
    val type: ObjectType = ObjectType.Builder("EmployeePayrollPaycheckSplitSpendingAccount").
        interfaces(listOf(com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitBankAccount.type)).
        build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayrollPaycheckSplitSpendingAccountBuilder =
        EmployeePayrollPaycheckSplitSpendingAccountBuilder(customScalarAdapters)
  }
}
