/*
 * Collects Premium field values into a map and wraps that map as a PremiumMap when build is
 * called. Plain fields are stored as they are set, while scalar and enum fields go through their
 * response adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.PremiumOfferingEnrollmentStatus_ResponseAdapter

@DataBuilderDsl
class PremiumBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PremiumMap>(customScalarAdapters) {
  /**
   * The USDollars scalar adapter converts this value when it is assigned, and
   * qualifyingDepositAmount is handled the same way.
   */
  var amountRemainingUntilQualifiedDeposit: Double by BuilderProperty<Double>(
      customScalarAdapters.responseAdapterFor(USDollars.type)
  )

  /**
   * Stored directly in the field map, so reading it before it has been assigned throws, as with
   * every map-delegated property.
   */
  var canUpdateDirectDeposit: Boolean by __fields

  /**
   * The nullable wrapper lets null pass through the ISO8601Date adapter.
   */
  var churnDate: String? by BuilderProperty<String?>(
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable()
  )

  var hasChurnedOnDate: String? by BuilderProperty<String?>(
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable()
  )

  var hasProgressTowardsQualifying: Boolean by __fields

  var helpCenterUrl: String by __fields

  var isInGracePeriod: Boolean by __fields

  var qualifyingDepositAmount: Double by BuilderProperty<Double>(
      customScalarAdapters.responseAdapterFor(USDollars.type)
  )

  var qualifyingDepositWindow: Int by __fields

  var showChurnedInfoAlert: Boolean by __fields

  var showGracePeriodWarningAlert: Boolean by __fields

  var showPaycheckSplitPremiumDirectDepositUpsell: Boolean by __fields

  var status: PremiumOfferingEnrollmentStatus by BuilderProperty(
      PremiumOfferingEnrollmentStatus_ResponseAdapter
  )

  init {
    // Set at construction, so the built map carries the type name even when the caller's block
    // never sets it.
    __typename = "Premium"
  }

  override fun build(): PremiumMap = PremiumMap(__fields)
}
