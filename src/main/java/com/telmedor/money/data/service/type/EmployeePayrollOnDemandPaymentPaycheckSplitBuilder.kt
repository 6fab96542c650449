/*
 * Configures the data-builder for EmployeePayrollOnDemandPaymentPaycheckSplit objects. Values are
 * put into the builder's field map, and build() wraps that map into the typed map result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePayrollOnDemandPaymentPaycheckSplitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayrollOnDemandPaymentPaycheckSplitMap>(customScalarAdapters) {
  init {
    // The type name is set as soon as the builder is created, so every map it builds carries this
    // typename even if the caller sets nothing else.
    __typename = "EmployeePayrollOnDemandPaymentPaycheckSplit"
  }

  /**
   * The Double is stored through the adapter registered for the USDollars scalar, not put in the
   * field map as the raw value.
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  /**
   * Kotlin map delegation stores this under the key "name", and reading it before it is set throws
   * NoSuchElementException.
   */
  var name: String by __fields

  override fun
      build(): EmployeePayrollOnDemandPaymentPaycheckSplitMap {
    return EmployeePayrollOnDemandPaymentPaycheckSplitMap(__fields)
  }
}
