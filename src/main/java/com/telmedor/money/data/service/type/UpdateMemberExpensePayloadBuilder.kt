/*
 * Collects payload fields in the inherited __fields map through property delegation, and build
 * wraps that same map in an UpdateMemberExpensePayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateMemberExpensePayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateMemberExpensePayloadMap>(customScalarAdapters) {
  init {
    // Setting it in init means every built map carries this typename.
    __typename = "UpdateMemberExpensePayload"
  }

  var errors: List<UserErrorMap>? by __fields

  var success: Boolean by __fields

  override fun build(): UpdateMemberExpensePayloadMap = UpdateMemberExpensePayloadMap(__fields)
}
