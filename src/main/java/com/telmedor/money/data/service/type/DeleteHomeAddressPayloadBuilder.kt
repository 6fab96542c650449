/*
 * Collects response fields for a DeleteHomeAddressPayload in a map: the typename is set on
 * construction, employee and errors are stored under their property names, and build wraps that
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeleteHomeAddressPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DeleteHomeAddressPayloadMap>(customScalarAdapters) {
  init {
    __typename = "DeleteHomeAddressPayload"
  }

  var employee: EmployeeMap? by __fields

  var errors: List<UserErrorMap>? by __fields

  override fun build(): DeleteHomeAddressPayloadMap = DeleteHomeAddressPayloadMap(__fields)
}
