/*
 * Builder for the clicked payload. It presets the typename, keeps success in the shared field map,
 * and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "unused")
@DataBuilderDsl
class MarkInsurifyClickedPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MarkInsurifyClickedPayloadMap>(customScalarAdapters) {
  init {
    __typename = "MarkInsurifyClickedPayload"
  }

  /**
   * Stored in the field map with no default, so it must be assigned before it is read.
   */
  var success: Boolean by __fields

  override fun build(): MarkInsurifyClickedPayloadMap = MarkInsurifyClickedPayloadMap(__fields = __fields)
}
