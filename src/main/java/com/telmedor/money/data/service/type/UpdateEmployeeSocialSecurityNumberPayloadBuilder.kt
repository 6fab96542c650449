/*
 * Builds the payload map. Unlike the name-and-pronouns payload, this one declares only an errors
 * field.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [UpdateEmployeeSocialSecurityNumberPayloadMap].
 */
@DataBuilderDsl
class UpdateEmployeeSocialSecurityNumberPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UpdateEmployeeSocialSecurityNumberPayloadMap>(customScalarAdapters) {
  init {
    // Set at construction so the type name is present before any caller block runs.
    __typename = "UpdateEmployeeSocialSecurityNumberPayload"
  }

  /**
   * Stored in the field map under the key "errors". If it is left unset, the key stays absent.
   */
  var errors: List<UserErrorMap>? by __fields

  /**
   * Wraps the accumulated fields in the payload map type.
   */
  override fun build(): UpdateEmployeeSocialSecurityNumberPayloadMap = UpdateEmployeeSocialSecurityNumberPayloadMap(__fields)
}
