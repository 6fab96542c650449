/*
 * Builder that stores a connection's nodes list in the inherited __fields map and passes that map
 * to an EmployeeRecommendationConnectionMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("INVISIBLE_MEMBER")
public class EmployeeRecommendationConnectionBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeRecommendationConnectionMap>(customScalarAdapters) {
  init {
    __typename = "EmployeeRecommendationConnection"
  }

  /**
   * Entries are RecommendationMap values and may be null individually, while the list itself must
   * be non-null.
   */
  public var nodes: List<RecommendationMap?> by __fields

  override fun build(): EmployeeRecommendationConnectionMap =
      EmployeeRecommendationConnectionMap(__fields)
}
