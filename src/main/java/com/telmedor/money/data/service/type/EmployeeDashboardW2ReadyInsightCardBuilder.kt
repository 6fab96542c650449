/*
 * Collects the fields of an EmployeeDashboardW2ReadyInsightCard object in the builder's field map,
 * then wraps that map in a typed map when build is called. Each plain property reads and writes
 * the map entry keyed by its own name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class EmployeeDashboardW2ReadyInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeDashboardW2ReadyInsightCardMap>(customScalarAdapters) {
  override fun build(): EmployeeDashboardW2ReadyInsightCardMap =
      EmployeeDashboardW2ReadyInsightCardMap(__fields)

  var canDismiss: Boolean? by __fields

  // The enum value is stored in serialized form through its response adapter
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var id: String by __fields

  var message: String? by __fields

  var title: String? by __fields

  init {
    // Sets the GraphQL type name, so the built map records which concrete card type it holds.
    __typename = "EmployeeDashboardW2ReadyInsightCard"
  }
}
