/*
 * Gathers fields through Apollo's data builder DSL, then build wraps them in an
 * OtherCreateDirectUploadResultUnionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherCreateDirectUploadResultUnionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCreateDirectUploadResultUnionMap>(customScalarAdapters) {
  /**
   * Lookups on the returned map are answered by the builder's collected fields.
   */
  override fun build(): OtherCreateDirectUploadResultUnionMap =
      OtherCreateDirectUploadResultUnionMap(
        __fields = __fields
      )
}
