/*
 * Collects the fields of an UpdateEmployeePaymentMethodPayload test object into the builder's
 * field map, then wraps that map as the payload.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateEmployeePaymentMethodPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpdateEmployeePaymentMethodPayloadMap>(customScalarAdapters) {
  init {
    // Set up front so the built payload names its type even when the caller sets no fields.
    __typename = "UpdateEmployeePaymentMethodPayload"
  }

  /**
   * Updated employee object
   */
  var employee: EmployeeMap? by __fields
  /**
   * An array of errors raised in the mutation
   */
  var errors: List<UserErrorMap>? by __fields

  /**
   * Wraps the builder's field map itself in the payload type; nothing is copied or checked here.
   */
  override fun build(): UpdateEmployeePaymentMethodPayloadMap =
      UpdateEmployeePaymentMethodPayloadMap(__fields)
}
