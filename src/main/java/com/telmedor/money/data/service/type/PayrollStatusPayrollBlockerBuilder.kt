/*
 * Builds payroll blocker entries: the typename is preset, the type field is stored through the
 * PayrollBlocker response adapter, and build wraps the fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.PayrollBlocker_ResponseAdapter

@DataBuilderDsl
class PayrollStatusPayrollBlockerBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollStatusPayrollBlockerMap>(customScalarAdapters) {
  init {
    // Sets __typename first, so each built map carries the object name even when type is never
    // assigned.
    __typename = PayrollStatusPayrollBlocker.type.name
  }

  /**
   * Type of payroll blocker
   */
  var type: PayrollBlocker by BuilderProperty<PayrollBlocker>(PayrollBlocker_ResponseAdapter)

  override fun build(): PayrollStatusPayrollBlockerMap = PayrollStatusPayrollBlockerMap(__fields)
}
