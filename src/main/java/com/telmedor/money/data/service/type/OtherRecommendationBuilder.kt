/*
 * Typed setters write recommendation fields into the shared __fields map under their property
 * names, and build wraps that map as an OtherRecommendationMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherRecommendationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherRecommendationMap>(customScalarAdapters) {
  var actions: List<BaseRecommendationActionMap> by __fields

  var content: String by __fields

  var id: String by __fields

  var slug: String by __fields

  /**
   * Only title may hold null; actions, content, id and slug are declared non-null.
   */
  var title: String? by __fields

  override fun build(): OtherRecommendationMap = OtherRecommendationMap(__fields)
}
