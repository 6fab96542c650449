/*
 * Collects the fields of a FirstPaydayEducationInsightCard into the inherited __fields map, keyed
 * by property name. build() then wraps that same map as a FirstPaydayEducationInsightCardMap. The
 * two enum fields go through response adapters instead of being stored as-is.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.FirstPaydayEducationCardVariant_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class FirstPaydayEducationInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FirstPaydayEducationInsightCardMap>(customScalarAdapters) {
  /**
   * Each plain delegate is the same __fields map. For example, canDismiss = true stores the entry
   * "canDismiss" -> true.
   */
  private val canDismissDelegate: MutableMap<String, Any?> = __fields

  /**
   * Values of category and variant pass through their response adapters on both get and set.
   */
  private val categoryDelegate: BuilderProperty<InsightCardCategory> =
      BuilderProperty(InsightCardCategory_ResponseAdapter)

  private val ctaDelegate: MutableMap<String, Any?> = __fields

  private val hrefDelegate: MutableMap<String, Any?> = __fields

  private val hrefExternalDelegate: MutableMap<String, Any?> = __fields

  private val hrefOpensNewTabDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  private val messageDelegate: MutableMap<String, Any?> = __fields

  private val titleDelegate: MutableMap<String, Any?> = __fields

  private val variantDelegate: BuilderProperty<FirstPaydayEducationCardVariant> =
      BuilderProperty(FirstPaydayEducationCardVariant_ResponseAdapter)

  init {
    // Set at construction, so every built map carries this __typename even if no field is
    // assigned.
    __typename = "FirstPaydayEducationInsightCard"
  }

  var canDismiss: Boolean? by canDismissDelegate

  var category: InsightCardCategory by categoryDelegate

  var cta: String? by ctaDelegate

  var href: String? by hrefDelegate

  var hrefExternal: Boolean by hrefExternalDelegate

  var hrefOpensNewTab: Boolean by hrefOpensNewTabDelegate

  /**
   * Reading a non-null property such as id before it is assigned throws, because the map has no
   * entry for it.
   */
  var id: String by idDelegate

  var message: String? by messageDelegate

  var title: String? by titleDelegate

  var variant: FirstPaydayEducationCardVariant by variantDelegate

  /**
   * No copy is made here; the map wraps __fields directly.
   */
  override fun build(): FirstPaydayEducationInsightCardMap =
      FirstPaydayEducationInsightCardMap(__fields)
}
