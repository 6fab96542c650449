/*
 * Collects a GotPaidInsightCard object's fields and wraps them in GotPaidInsightCardMap. Plain
 * fields use Kotlin map delegation on the inherited __fields map, keyed by property name.
 * Category, the two period dates and takeHomePay instead go through BuilderProperty delegates
 * built from response adapters. Assign the fields, then call build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class GotPaidInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<GotPaidInsightCardMap>(customScalarAdapters) {
  private val canDismissDelegate: MutableMap<String, Any?> = __fields

  /**
   * Category goes through the InsightCardCategory response adapter rather than being stored
   * directly like the plain fields.
   */
  private val categoryDelegate = BuilderProperty<InsightCardCategory>(InsightCardCategory_ResponseAdapter)

  private val ctaDelegate: MutableMap<String, Any?> = __fields

  private val hrefDelegate: MutableMap<String, Any?> = __fields

  private val hrefExternalDelegate: MutableMap<String, Any?> = __fields

  private val hrefOpensNewTabDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  private val messageDelegate: MutableMap<String, Any?> = __fields

  /**
   * Both period dates use the adapter registered for the ISO8601Date scalar, made nullable so that
   * null may be assigned.
   */
  private val paymentPeriodEndAtDelegate = BuilderProperty<String?>(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  private val paymentPeriodStartAtDelegate = BuilderProperty<String?>(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  /**
   * takeHomePay uses the adapter for the Decimal scalar, typed as Double and also nullable.
   */
  private val takeHomePayDelegate = BuilderProperty<Double?>(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  private val titleDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "GotPaidInsightCard"
  }

  /**
   * A nullable type does not make assignment optional: a map-delegated property that was never set
   * throws on read instead of returning null.
   */
  var canDismiss: Boolean? by canDismissDelegate

  var category: InsightCardCategory by categoryDelegate

  var cta: String? by ctaDelegate

  var href: String? by hrefDelegate

  var hrefExternal: Boolean by hrefExternalDelegate

  var hrefOpensNewTab: Boolean by hrefOpensNewTabDelegate

  var id: String by idDelegate

  var message: String? by messageDelegate

  var paymentPeriodEndAt: String? by paymentPeriodEndAtDelegate

  var paymentPeriodStartAt: String? by paymentPeriodStartAtDelegate

  var takeHomePay: Double? by takeHomePayDelegate

  var title: String? by titleDelegate

  override fun build(): GotPaidInsightCardMap = GotPaidInsightCardMap(__fields = __fields)
}
