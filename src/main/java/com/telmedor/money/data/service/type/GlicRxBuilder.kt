/*
 * Collects the fields of a GlicRx test object in the map inherited from ObjectBuilder and turns
 * them into a GlicRxMap. Plain properties are stored in that map under their own names.
 * discountAmount and status instead go through BuilderProperty delegates that hold response
 * adapters. The typename is set when the builder is constructed, so build can be called after
 * assigning only the fields a caller needs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.GlicRxEligibilityStatus_ResponseAdapter

@DataBuilderDsl
public class GlicRxBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<GlicRxMap>(customScalarAdapters) {
  /**
   * Takes whatever adapter customScalarAdapters has registered for Decimal.type, so how
   * discountAmount is handled depends on that scalar's registration.
   */
  private val discountAmountDelegate: BuilderProperty<Double>/* kotlin.Double */ =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type))

  public var discountAmount: Double/* kotlin.Double */ by discountAmountDelegate

  /**
   * Reading a map-delegated property before it has been assigned throws NoSuchElementException,
   * because Kotlin map delegation gives no default value.
   */
  private val discountCardDelegate: MutableMap<String, Any?> = __fields

  public var discountCard: GlicRxDiscountCardMap by discountCardDelegate

  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String by idDelegate

  private val phoneNumberPharmacistSupportDelegate: MutableMap<String, Any?> = __fields

  public var phoneNumberPharmacistSupport: String by phoneNumberPharmacistSupportDelegate

  private val phoneNumberSupportDelegate: MutableMap<String, Any?> = __fields

  public var phoneNumberSupport: String by phoneNumberSupportDelegate

  private val priorityDelegate: MutableMap<String, Any?> = __fields

  public var priority: Int by priorityDelegate

  private val statusDelegate: BuilderProperty<GlicRxEligibilityStatus> =
      BuilderProperty(GlicRxEligibilityStatus_ResponseAdapter)

  public var status: GlicRxEligibilityStatus by statusDelegate

  private val websiteReferralUrlDelegate: MutableMap<String, Any?> = __fields

  public var websiteReferralUrl: String by websiteReferralUrlDelegate

  private val websiteUrlDelegate: MutableMap<String, Any?> = __fields

  public var websiteUrl: String by websiteUrlDelegate

  init {
    __typename = "GlicRx"
  }

  public override fun build(): GlicRxMap = GlicRxMap(__fields = __fields)
}
