/*
 * Collects LadderLife fields in the inherited __fields map, starting with its __typename, and
 * build wraps that map in a LadderLifeMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class LadderLifeBuilder(
  customScalarAdapters: CustomScalarAdapters,
  ) : ObjectBuilder<LadderLifeMap>(customScalarAdapters) {
  var id: String by __fields

  var partnerLink: String by __fields

  var priority: Int by __fields

  /**
   * Unlike the plain map-backed fields, status is stored through the eligibility status response
   * adapter.
   */
  var status: LadderLifeEligibilityStatus by
      BuilderProperty(com.telmedor.money.data.service.type.adapter.LadderLifeEligibilityStatus_ResponseAdapter)

  init {
    __typename = "LadderLife"
  }

  override fun build(): LadderLifeMap =
      LadderLifeMap(__fields)
}
