/*
 * Mutable builder that stores EmployeeRecommendation fields in the inherited __fields map and
 * hands that map to an EmployeeRecommendationMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("INVISIBLE_MEMBER")
public class EmployeeRecommendationBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeRecommendationMap>(customScalarAdapters) {
  init {
    // Set during construction, so the type name is present even if the caller never assigns it.
    __typename = "EmployeeRecommendation"
  }

  public var actions: List<BaseRecommendationActionMap> by __fields

  /**
   * Non-null map-delegated properties throw NoSuchElementException when read before being
   * assigned, because __fields has no entry for them yet.
   */
  public var content: String by __fields

  public var id: String by __fields

  public var slug: String by __fields

  public var title: String? by __fields

  override fun build(): EmployeeRecommendationMap = EmployeeRecommendationMap(__fields)
}
