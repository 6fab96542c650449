/*
 * Collects fields for a map-backed pay-by-check payload object. Each property assignment stores an
 * entry in the inherited field map, and build wraps that map in the result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateEmployeePaymentMethodTypeToPayByCheckPayloadBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpdateEmployeePaymentMethodTypeToPayByCheckPayloadMap>(customScalarAdapters) {
  /**
   * The type name is set at construction, so it is in place before any caller block runs.
   */
  init {
    this.__typename = "UpdateEmployeePaymentMethodTypeToPayByCheckPayload"
  }

  var employeeIsPaidByCheck: Boolean? by __fields

  var errors: List<UserErrorMap>? by __fields

  override fun build(): UpdateEmployeePaymentMethodTypeToPayByCheckPayloadMap = UpdateEmployeePaymentMethodTypeToPayByCheckPayloadMap(
    __fields
  )
}
