/*
 * Collects the employee and errors fields for the phone number payload in the inherited field map,
 * and wraps that map in the typed result on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateEmployeePhoneNumberPayloadBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpdateEmployeePhoneNumberPayloadMap>(customScalarAdapters) {
  init {
    // The type name is set at construction, before any caller block runs.
    this.__typename = "UpdateEmployeePhoneNumberPayload"
  }

  var employee: EmployeeMap? by __fields

  var errors: List<UserErrorMap>? by __fields

  override fun build(): UpdateEmployeePhoneNumberPayloadMap = UpdateEmployeePhoneNumberPayloadMap(
    __fields
  )
}
