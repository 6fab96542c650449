/*
 * Collects the fields of an EarnedWageAccess object in a mutable builder and turns them into an
 * EarnedWageAccessMap. Booleans, strings and nested maps delegate straight to the inherited
 * __fields map. USDollars amounts and enum values go through a BuilderProperty that wraps a
 * response adapter. Each assignment lands in __fields under the property's name, and build() wraps
 * that same map together with the __typename set in init.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessEnrollmentStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessOnboardingStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TileChinstrapCtaType_ResponseAdapter

@DataBuilderDsl
class EarnedWageAccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EarnedWageAccessMap>(customScalarAdapters) {
  /**
   * Money fields are Double in Kotlin, and the adapter is looked up in customScalarAdapters by the
   * USDollars scalar type, so every BuilderProperty of this kind relies on the adapter registered
   * there for USDollars.
   */
  private val basicLimitPerPaycheckDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  /**
   * Needs no conversion, so the __fields map itself is the delegate and the value is read and
   * written as the map entry named after the property.
   */
  private val canShowOnDemandPayUpsellsDelegate = __fields

  private val clairEmbeddedWidgetFaqUrlDelegate = __fields

  private val clairPrivacyPolicyUrlDelegate = __fields

  private val customerAvailableAdvanceAmountDelegate = __fields

  private val customerMaximumAdvanceAmountPerAdvanceDelegate = __fields

  /**
   * Unlike the other money fields, this adapter is wrapped in nullable(), which matches the
   * Double? type of directDepositAmountSetting and lets it hold null.
   */
  private val directDepositAmountSettingDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  private val embeddedWidgetUrlDelegate = __fields

  private val externalAccountMaximumAdvanceAmountPerPayPeriodDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  private val externalAccountMaximumPerAdvanceAmountDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  private val externalDebitCardInstantDisbursementFeeDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  private val instantDisbursementFeeDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  private val maximumAdvanceAmountDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  private val minimumAdvanceAmountDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  /**
   * The enum adapter converts between EarnedWageAccessOnboardingStatus and its raw string, and
   * nullable() allows the property to be left as null.
   */
  private val onboardingStatusDelegate = BuilderProperty(EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable())

  private val premiumLimitPerPaycheckDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  private val shouldShowOnDemandPayToExternalAccountOnboardingDelegate = __fields

  private val showFirstToReceiveFundsDirectDepositAlertDelegate = __fields

  /**
   * Without nullable(), this matches the non-null status property and always takes an
   * EarnedWageAccessEnrollmentStatus value such as ENROLLED.
   */
  private val statusDelegate = BuilderProperty(EarnedWageAccessEnrollmentStatus_ResponseAdapter)

  private val tileChinstrapCtaDelegate = BuilderProperty(TileChinstrapCtaType_ResponseAdapter.nullable())

  init {
    // Set at construction so the built map carries the GraphQL type name without the caller
    // assigning it.
    __typename = "EarnedWageAccess"
  }

  /**
   * The property names double as the keys in __fields, so renaming a var changes the key its value
   * is stored under.
   */
  var basicLimitPerPaycheck: Double by basicLimitPerPaycheckDelegate

  var canShowOnDemandPayUpsells: Boolean by canShowOnDemandPayUpsellsDelegate

  var clairEmbeddedWidgetFaqUrl: String? by clairEmbeddedWidgetFaqUrlDelegate

  var clairPrivacyPolicyUrl: String by clairPrivacyPolicyUrlDelegate

  /**
   * Nested objects are held as their own map types and go into __fields without adapter
   * conversion.
   */
  var customerAvailableAdvanceAmount: CustomerAvailableAdvanceAmountMap by customerAvailableAdvanceAmountDelegate

  var customerMaximumAdvanceAmountPerAdvance: CustomerMaximumAdvanceAmountPerAdvanceMap by customerMaximumAdvanceAmountPerAdvanceDelegate

  var directDepositAmountSetting: Double? by directDepositAmountSettingDelegate

  var embeddedWidgetUrl: String? by embeddedWidgetUrlDelegate

  var externalAccountMaximumAdvanceAmountPerPayPeriod: Double by externalAccountMaximumAdvanceAmountPerPayPeriodDelegate

  var externalAccountMaximumPerAdvanceAmount: Double by externalAccountMaximumPerAdvanceAmountDelegate

  var externalDebitCardInstantDisbursementFee: Double by externalDebitCardInstantDisbursementFeeDelegate

  var instantDisbursementFee: Double by instantDisbursementFeeDelegate

  var maximumAdvanceAmount: Double by maximumAdvanceAmountDelegate

  var minimumAdvanceAmount: Double by minimumAdvanceAmountDelegate

  var onboardingStatus: EarnedWageAccessOnboardingStatus? by onboardingStatusDelegate

  var premiumLimitPerPaycheck: Double by premiumLimitPerPaycheckDelegate

  var shouldShowOnDemandPayToExternalAccountOnboarding: Boolean by shouldShowOnDemandPayToExternalAccountOnboardingDelegate

  var showFirstToReceiveFundsDirectDepositAlert: Boolean by showFirstToReceiveFundsDirectDepositAlertDelegate

  var status: EarnedWageAccessEnrollmentStatus by statusDelegate

  var tileChinstrapCta: TileChinstrapCtaType? by tileChinstrapCtaDelegate

  /**
   * Call this after assigning the fields, because the result is made from the __fields map that
   * the setters wrote into.
   */
  override fun build(): EarnedWageAccessMap = EarnedWageAccessMap(__fields)
}
