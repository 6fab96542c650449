/*
 * Collects one external bank account's paycheck-split fields into the inherited __fields map.
 * build then wraps that map as the result type, so assign properties before calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayrollPaycheckSplitDepositType_ResponseAdapter

@DataBuilderDsl
class EmployeePayrollPaycheckSplitExternalBankAccountBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeePayrollPaycheckSplitExternalBankAccountMap>(customScalarAdapters) {
  /**
   * Written through the deposit-type response adapter instead of being stored as the raw value.
   */
  var depositType: EmployeePayrollPaycheckSplitDepositType by
      BuilderProperty(EmployeePayrollPaycheckSplitDepositType_ResponseAdapter)

  var name: String by __fields

  init {
    // Set in init, so every built map carries this GraphQL type name.
    __typename = "EmployeePayrollPaycheckSplitExternalBankAccount"
  }

  override fun build(): EmployeePayrollPaycheckSplitExternalBankAccountMap =
      EmployeePayrollPaycheckSplitExternalBankAccountMap(__fields = __fields)
}
