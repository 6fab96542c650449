/*
 * Builds a UserErrorPayloadMap with the UserErrorPayload typename. It declares no field
 * properties, so the map holds only the entries ObjectBuilder itself keeps in __fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST")
@DataBuilderDsl
public class UserErrorPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserErrorPayloadMap>(customScalarAdapters) {
  init {
    __typename = "UserErrorPayload"
  }

  public override fun build(): UserErrorPayloadMap = UserErrorPayloadMap(__fields)
}
