/*
 * Follows the external-account builder's pattern but adds savingsReason. Properties write into the
 * inherited __fields map, and build wraps that map as a savings-goal account map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayrollPaycheckSplitDepositType_ResponseAdapter

@DataBuilderDsl
class EmployeePayrollPaycheckSplitSavingsGoalAccountBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeePayrollPaycheckSplitSavingsGoalAccountMap>(customScalarAdapters) {
  var depositType: EmployeePayrollPaycheckSplitDepositType by
      BuilderProperty(EmployeePayrollPaycheckSplitDepositType_ResponseAdapter)

  /**
   * Delegated to __fields under the key "name", so reading it before it is assigned throws because
   * the key is missing.
   */
  var name: String by __fields

  var savingsReason: String by __fields

  init {
    // Set before any caller block runs, so each built map carries this type name.
    __typename = "EmployeePayrollPaycheckSplitSavingsGoalAccount"
  }

  override fun build(): EmployeePayrollPaycheckSplitSavingsGoalAccountMap =
      EmployeePayrollPaycheckSplitSavingsGoalAccountMap(__fields = __fields)
}
