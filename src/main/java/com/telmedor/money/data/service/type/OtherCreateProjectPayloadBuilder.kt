/*
 * Collects fields through Apollo's data builder DSL, then build wraps them in an
 * OtherCreateProjectPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherCreateProjectPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCreateProjectPayloadMap>(customScalarAdapters) {
  /**
   * Reads on the returned map go to the builder's collected fields.
   */
  override fun build(): OtherCreateProjectPayloadMap = OtherCreateProjectPayloadMap(
        __fields = __fields
      )
}
