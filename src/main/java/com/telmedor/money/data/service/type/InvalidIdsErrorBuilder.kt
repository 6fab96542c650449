/*
 * Builds data for an InvalidIdsError object: the builder collects fields in an inherited map, and
 * build wraps that map in an InvalidIdsErrorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InvalidIdsErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
  ) : ObjectBuilder<com.telmedor.money.data.service.type.InvalidIdsErrorMap>(customScalarAdapters) {
  init {
    // Set at construction, so the map has a type name even when no field is set.
    __typename = "InvalidIdsError"
  }

  override fun build(): com.telmedor.money.data.service.type.InvalidIdsErrorMap = com.telmedor.money.data.service.type.InvalidIdsErrorMap(__fields)
}
