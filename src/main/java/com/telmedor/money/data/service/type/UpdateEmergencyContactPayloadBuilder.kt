/*
 * Builder whose employee and errors properties are stored by name in the inherited field map;
 * build wraps that map as UpdateEmergencyContactPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class UpdateEmergencyContactPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateEmergencyContactPayloadMap>(customScalarAdapters) {
  public var employee: EmployeeMap? by __fields

  public var errors: List<UserErrorMap>? by __fields

  init {
    // Sets the type name when the builder is made, before the caller's block runs.
    __typename = "UpdateEmergencyContactPayload"
  }

  public override fun build(): UpdateEmergencyContactPayloadMap = UpdateEmergencyContactPayloadMap(__fields)
}
