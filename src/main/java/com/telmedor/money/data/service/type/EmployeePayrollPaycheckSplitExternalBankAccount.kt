/*
 * Schema entry for the EmployeePayrollPaycheckSplitExternalBankAccount object type. Its companion
 * gives the factory for its builder and a descriptor that links it to the bank-account interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayrollPaycheckSplitExternalBankAccount(
) {
  companion object: BuilderFactory<EmployeePayrollPaycheckSplitExternalBankAccountBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        EmployeePayrollPaycheckSplitExternalBankAccountBuilder(customScalarAdapters)

    /**
     * Declaring the interface here ties this object type to
     * EmployeePayrollPaycheckSplitBankAccount in the schema descriptors.
     */
    val type: ObjectType = ObjectType.Builder("EmployeePayrollPaycheckSplitExternalBankAccount")
    .interfaces(listOf(EmployeePayrollPaycheckSplitBankAccount.type)).build()
  }
}
