/*
 * Collects a PayrollAdminRecommendation's fields in the inherited field map, with its type name
 * set on construction, and wraps that map when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PayrollAdminRecommendationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminRecommendationMap>(customScalarAdapters) {
  /**
   * Each property below reads and writes the field map under its own name, so reading one never
   * assigned throws NoSuchElementException.
   */
  public var actions: List<BaseRecommendationActionMap> by __fields

  public var content: String by __fields

  public var id: String by __fields

  public var slug: String by __fields

  public var title: String? by __fields

  init {
    __typename = "PayrollAdminRecommendation"
  }

  override fun build(): PayrollAdminRecommendationMap = PayrollAdminRecommendationMap(__fields)
}
