/*
 * Builder that stores each property as an entry named after it in the inherited field map, then
 * wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeleteExpensesPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DeleteExpensesPayloadMap>(customScalarAdapters) {
  init {
     // Preset so every built map carries this typename unless the caller's block overwrites it.
     __typename = "DeleteExpensesPayload"
  }

  var employeeNames: List<String>? by __fields

  var errors: List<UserErrorMap>? by __fields

  /**
   * Must be assigned before it is read, because reading a missing map entry throws.
   */
  var success: Boolean by __fields

  override fun build(): DeleteExpensesPayloadMap = DeleteExpensesPayloadMap(__fields)
}
