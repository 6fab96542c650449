/*
 * Collects a TimeOffRequestReviewedInsightCard's field values into the inherited __fields map,
 * keyed by property name. On build, that map is wrapped in a TimeOffRequestReviewedInsightCardMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class TimeOffRequestReviewedInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TimeOffRequestReviewedInsightCardMap>(customScalarAdapters) {
  public var canDismiss: Boolean? by __fields

  /**
   * Unlike the other properties, this value goes through the InsightCardCategory response adapter
   * instead of being stored as-is.
   */
  public var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefExternal: Boolean by __fields

  public var hrefOpensNewTab: Boolean by __fields

  public var id: String by __fields

  public var message: String? by __fields

  public var timeOffRequestId: String? by __fields

  public var title: String? by __fields

  init {
    // Sets the type name at construction, so every built map carries it even if the caller never
    // assigns it.
    __typename = "TimeOffRequestReviewedInsightCard"
  }

  /**
   * Reads the fields at build time, so values assigned before this call are included.
   */
  override fun build(): TimeOffRequestReviewedInsightCardMap = TimeOffRequestReviewedInsightCardMap(__fields)
}
