/*
 * Configures the data-builder for EmployeePayrollPaycheckSplit objects. It stores the amount and
 * percentage through their scalar adapters and the bank account as an already built map, then
 * wraps the field map in the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import java.math.BigDecimal

@DataBuilderDsl
class EmployeePayrollPaycheckSplitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayrollPaycheckSplitMap>(customScalarAdapters) {
  init {
    __typename = "EmployeePayrollPaycheckSplit"
  }

  /**
   * Encoded through the USDollars scalar adapter before it is stored.
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  /**
   * It is stored under the key "bankAccount" as given. Reading it before it is assigned throws
   * NoSuchElementException.
   */
  var bankAccount: EmployeePayrollPaycheckSplitBankAccountMap by __fields

  /**
   * The BigDecimal is stored through the Percentage scalar adapter.
   */
  var percentage: BigDecimal by BuilderProperty(customScalarAdapters.responseAdapterFor(Percentage.type))

  override fun build(): EmployeePayrollPaycheckSplitMap = EmployeePayrollPaycheckSplitMap(__fields)
}
