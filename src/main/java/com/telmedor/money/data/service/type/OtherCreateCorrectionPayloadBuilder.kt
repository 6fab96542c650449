/*
 * Collects fields through Apollo's data builder DSL, then build wraps them in an
 * OtherCreateCorrectionPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherCreateCorrectionPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCreateCorrectionPayloadMap>(customScalarAdapters) {
  /**
   * Reads on the returned map go to the builder's collected fields.
   */
  override fun build(): OtherCreateCorrectionPayloadMap =
      OtherCreateCorrectionPayloadMap(
        __fields = __fields
      )
}
