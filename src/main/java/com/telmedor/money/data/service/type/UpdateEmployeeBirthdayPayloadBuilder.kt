/*
 * Mutable builder that collects payload fields in a map and wraps them in a payload map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class UpdateEmployeeBirthdayPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateEmployeeBirthdayPayloadMap>(customScalarAdapters) {
  init {
    // Set in init so every built map carries its GraphQL type name without callers assigning it.
    __typename = "UpdateEmployeeBirthdayPayload"
  }

  /**
   * Map-delegated, so it is stored under the key "errors"; if never assigned, that key is absent
   * from the built map.
   */
  public var errors: List<UserErrorMap?>? by __fields

  override fun build(): UpdateEmployeeBirthdayPayloadMap = UpdateEmployeeBirthdayPayloadMap(__fields)
}
