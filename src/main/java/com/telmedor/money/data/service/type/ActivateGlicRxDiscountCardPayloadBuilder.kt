/*
 * Collects the activation payload's fields in a shared field map, then wraps that map as the built
 * result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ActivateGlicRxDiscountCardPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ActivateGlicRxDiscountCardPayloadMap>(customScalarAdapters) {
  /**
   * Stored under the key success, so reading it before it is set fails.
   */
  var success: Boolean by __fields

  init {
    // Set at construction, so every built map carries this type name.
    __typename = "ActivateGlicRxDiscountCardPayload"
  }

  override fun build(): ActivateGlicRxDiscountCardPayloadMap =
      ActivateGlicRxDiscountCardPayloadMap(__fields)
}
