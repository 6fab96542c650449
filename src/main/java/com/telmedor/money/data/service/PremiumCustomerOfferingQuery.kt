/*
 * Runs a GraphQL query with no variables that reads the premium offering state under wallet, user
 * and offerings, using the Apollo client API. The client sends document() or id(), and adapter()
 * parses the JSON reply into the nested Data, Wallet, User, Offerings and Premium classes.
 * rootField() binds the shared selection set to the schema's Query type. The companion holds the
 * query constants and a builder that produces a Data value from a fake resolver.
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
import com.telmedor.money.data.service.adapter.PremiumCustomerOfferingQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PremiumCustomerOfferingQuerySelections
import com.telmedor.money.data.service.type.PremiumOfferingEnrollmentStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * A query that fetches the premium offering state of the wallet user.
 */
class PremiumCustomerOfferingQuery : Query<PremiumCustomerOfferingQuery.Data> {
  /**
   * Two instances compare equal whenever their classes match, since the query carries no variables
   * that could tell them apart.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes by class alone so that it stays consistent with equals.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = PremiumCustomerOfferingQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(PremiumCustomerOfferingQuerySelections.__root)
    .build()

  /**
   * Left empty because the query declares no variables, so nothing is written for any writer or
   * flag.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  public companion object {
    public const val OPERATION_ID: String =
        "f252acfc505f64eef847c68442da21071467dfe81379d4fc7013c02e4fedede2"

    /**
     * Each field named in the premium selection here appears as a property of Premium below.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PremiumCustomerOffering { wallet { user { offerings { premium { amountRemainingUntilQualifiedDeposit churnDate hasProgressTowardsQualifying status helpCenterUrl qualifyingDepositAmount qualifyingDepositWindow hasChurnedOnDate isInGracePeriod canUpdateDirectDeposit showChurnedInfoAlert showGracePeriodWarningAlert showPaycheckSplitPremiumDirectDepositUpsell } } } } }"

    public const val OPERATION_NAME: String = "PremiumCustomerOffering"

    /**
     * Builds a Data with typename "Query" without a network call. Fields set in block are kept,
     * and the resolver supplies the rest; by default that resolver is driven by the full schema.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block = block,
      adapter = PremiumCustomerOfferingQuery_ResponseAdapter.Data,
      selections = PremiumCustomerOfferingQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    )
  }

  /**
   * Wallet is the only nullable link in the chain, so a reply without a wallet gives wallet = null
   * rather than failing.
   */
  public data class Data(
    public val wallet: Wallet?,
  ) : Query.Data

  public data class Wallet(
    public val user: User,
  )

  public data class User(
    public val offerings: Offerings,
  )

  public data class Offerings(
    public val premium: Premium,
  )

  /**
   * Only churnDate and hasChurnedOnDate may be null, and both are plain strings; the two amounts
   * are Double and the window is Int.
   */
  public data class Premium(
    public val amountRemainingUntilQualifiedDeposit: Double,
    public val churnDate: String?,
    public val hasProgressTowardsQualifying: Boolean,
    public val status: PremiumOfferingEnrollmentStatus,
    public val helpCenterUrl: String,
    public val qualifyingDepositAmount: Double,
    public val qualifyingDepositWindow: Int,
    public val hasChurnedOnDate: String?,
    public val isInGracePeriod: Boolean,
    public val canUpdateDirectDeposit: Boolean,
    public val showChurnedInfoAlert: Boolean,
    public val showGracePeriodWarningAlert: Boolean,
    public val showPaycheckSplitPremiumDirectDepositUpsell: Boolean,
  )
}
