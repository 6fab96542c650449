/*
 * Defines an Apollo GraphQL query, with no variables, that fetches the earned wage access offering
 * of the wallet's user. Apollo sends the query text under a fixed operation id, and the generated
 * response adapter parses the reply into the nested classes below, from Data down through Wallet,
 * User and Offerings to EarnedWageAccess. The companion's Data builder uses the same adapter and
 * selections to make fake responses, for example in tests. Since no variables exist, equals,
 * hashCode and serializeVariables carry no per-instance state.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.EarnedWageAccessOfferingQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EarnedWageAccessOfferingQuerySelections
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TileChinstrapCtaType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Query for fetching all the data needed for the earned wage access offering feature
 */
class EarnedWageAccessOfferingQuery : Query<EarnedWageAccessOfferingQuery.Data> {
  /**
   * Only wallet is nullable, so a missing wallet yields null here, while every level below it is
   * required once a wallet is present.
   */
  data class Data(
    val wallet: Wallet?,
  ) : Query.Data

  data class Wallet(
    val user: User,
  )

  data class User(
    val offerings: Offerings,
  )

  data class Offerings(
    val earnedWageAccess: EarnedWageAccess,
  )

  /**
   * The amount can be null and is paired with a hasError flag, so callers can tell whether the
   * amount came back.
   */
  data class CustomerAvailableAdvanceAmount(
    val amount: Double?,
    val hasError: Boolean,
  )

  /**
   * Same shape as the available amount, except that the field is named amountNullable, matching
   * the query text.
   */
  data class CustomerMaximumAdvanceAmountPerAdvance(
    val amountNullable: Double?,
    val hasError: Boolean,
  )

  /**
   * Earned wage access offering of the wallet user, as selected by the query document.
   */
  data class EarnedWageAccess(
    val canShowOnDemandPayUpsells: Boolean,
    val clairEmbeddedWidgetFaqUrl: String?,
    val clairPrivacyPolicyUrl: String,
    val directDepositAmountSetting: Double?,
    val embeddedWidgetUrl: String?,
    val instantDisbursementFee: Double,
    val minimumAdvanceAmount: Double,
    val maximumAdvanceAmount: Double,
    val showFirstToReceiveFundsDirectDepositAlert: Boolean,
    val status: EarnedWageAccessEnrollmentStatus,
    val onboardingStatus: EarnedWageAccessOnboardingStatus?,
    val basicLimitPerPaycheck: Double,
    val premiumLimitPerPaycheck: Double,
    val customerAvailableAdvanceAmount: CustomerAvailableAdvanceAmount,
    val customerMaximumAdvanceAmountPerAdvance: CustomerMaximumAdvanceAmountPerAdvance,
    val tileChinstrapCta: TileChinstrapCtaType?,
    val shouldShowOnDemandPayToExternalAccountOnboarding: Boolean,
    val externalDebitCardInstantDisbursementFee: Double,
    val externalAccountMaximumAdvanceAmountPerPayPeriod: Double,
    val externalAccountMaximumPerAdvanceAmount: Double,
  )

  /**
   * Any two instances of this class are equal, because with no variables there is nothing else to
   * compare.
   */
  override fun equals(other: Any?): Boolean {
    return other?.javaClass == this.javaClass
  }

  override fun hashCode(): Int {
    // Hashes the class alone, which keeps hashCode consistent with the class-only equals.
    return this::class.hashCode()
  }

  companion object {
    /**
     * Returned by id() to identify this exact operation text.
     */
    const val OPERATION_ID = "fb4922a2d419c5682762663304902e95567a714f90f461f13fd21953378318d1"

    /**
     * The selection set must match the fields of the nested data classes and the response adapter,
     * or parsing will not line up.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query EarnedWageAccessOffering { wallet { user { offerings { earnedWageAccess { canShowOnDemandPayUpsells clairEmbeddedWidgetFaqUrl clairPrivacyPolicyUrl directDepositAmountSetting embeddedWidgetUrl instantDisbursementFee minimumAdvanceAmount maximumAdvanceAmount showFirstToReceiveFundsDirectDepositAlert status onboardingStatus basicLimitPerPaycheck premiumLimitPerPaycheck customerAvailableAdvanceAmount { amount hasError } customerMaximumAdvanceAmountPerAdvance { amountNullable hasError } tileChinstrapCta shouldShowOnDemandPayToExternalAccountOnboarding externalDebitCardInstantDisbursementFee externalAccountMaximumAdvanceAmountPerPayPeriod externalAccountMaximumPerAdvanceAmount } } } } }"

    const val OPERATION_NAME = "EarnedWageAccessOffering"

    /**
     * Builds a Data without a network call: fields that block does not set are filled in by the
     * resolver, which by default draws on the schema's types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(
        __Schema.all,
      ),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      EarnedWageAccessOfferingQuery_ResponseAdapter.Data,
      EarnedWageAccessOfferingQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() lifts the object adapter so that it reads and writes the whole nested response as one
   * Data value.
   */
  override fun adapter(): Adapter<Data> = EarnedWageAccessOfferingQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the selection tree under a root field named "data" of the schema's Query type, built
   * from the same selections as the fake builder.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
    .selections(EarnedWageAccessOfferingQuerySelections.__root)
    .build()

  /**
   * Writes nothing, because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) { }
}
