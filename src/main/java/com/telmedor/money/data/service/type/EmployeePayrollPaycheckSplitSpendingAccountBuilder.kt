/*
 * Collects spending account fields in the builder's inherited field map, then build wraps that
 * same field map in a spending account map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayrollPaycheckSplitDepositType_ResponseAdapter

@DataBuilderDsl
class EmployeePayrollPaycheckSplitSpendingAccountBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePayrollPaycheckSplitSpendingAccountMap>(customScalarAdapters) {
  /**
   * Delegated to BuilderProperty with the deposit type response adapter, unlike name, which goes
   * straight to the field map.
   */
  var depositType: EmployeePayrollPaycheckSplitDepositType by BuilderProperty(EmployeePayrollPaycheckSplitDepositType_ResponseAdapter)

  /**
   * Read and written directly in the field map under the key name, so reading it before it is set
   * throws.
   */
  var name: String by __fields

  init {
    // Set on construction, before any caller block runs.
    __typename = "EmployeePayrollPaycheckSplitSpendingAccount"
  }

  override fun build(): EmployeePayrollPaycheckSplitSpendingAccountMap =
      EmployeePayrollPaycheckSplitSpendingAccountMap(__fields)
}
