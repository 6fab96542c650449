/*
 * Builds an OtherReissueDebitCardResultMap from the inherited __fields map, which holds any fields
 * set before build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherReissueDebitCardResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherReissueDebitCardResultMap>(customScalarAdapters) {
  /**
   * This builder declares no typed setters, so build wraps __fields as the base builder left it.
   */
  override fun build(): OtherReissueDebitCardResultMap = OtherReissueDebitCardResultMap(
    __fields
  )
}
