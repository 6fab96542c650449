/*
 * Collects the employee and error list of an address-add payload into the inherited field map, and
 * build() wraps that map in the payload type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class AddHomeAddressPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<AddHomeAddressPayloadMap>(customScalarAdapters) {
  init {
    // Tags the map with its GraphQL type name before any field is set.
    __typename = "AddHomeAddressPayload"
  }

  public var employee: EmployeeMap? by __fields

  public var errors: List<UserErrorMap>? by __fields

  override fun build(): AddHomeAddressPayloadMap = AddHomeAddressPayloadMap(__fields = __fields)
}
