/*
 * Collects CreateModalDismissalPayload fields in the inherited __fields map, sets the typename at
 * construction, and wraps that map as a CreateModalDismissalPayloadMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateModalDismissalPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CreateModalDismissalPayloadMap>(customScalarAdapters) {
  private val errorsDelegate = this.__fields

  /**
   * Map delegation reads and writes this under the key "errors".
   */
  var errors: List<UserErrorMap>? by this.errorsDelegate

  init {
    this.__typename = "CreateModalDismissalPayload"
  }

  override fun build(): CreateModalDismissalPayloadMap {
    return CreateModalDismissalPayloadMap(this.__fields)
  }
}
