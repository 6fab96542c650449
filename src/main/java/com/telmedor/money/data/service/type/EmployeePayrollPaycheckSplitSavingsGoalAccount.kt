/*
 * Describes the savings-goal account GraphQL object type, declared as implementing
 * EmployeePayrollPaycheckSplitBankAccount. Its companion serves as the factory that hands out
 * builders for this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayrollPaycheckSplitSavingsGoalAccount {
  companion object : BuilderFactory<EmployeePayrollPaycheckSplitSavingsGoalAccountBuilder> {
    val type: ObjectType =
        ObjectType.Builder("EmployeePayrollPaycheckSplitSavingsGoalAccount").interfaces(listOf(
        EmployeePayrollPaycheckSplitBankAccount.type)).build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayrollPaycheckSplitSavingsGoalAccountBuilder =
        EmployeePayrollPaycheckSplitSavingsGoalAccountBuilder(customScalarAdapters =
        customScalarAdapters)
  }
}
