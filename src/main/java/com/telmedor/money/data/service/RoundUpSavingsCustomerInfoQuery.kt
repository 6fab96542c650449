/*
 * Defines a GraphQL query with no variables that fetches the program's round-up savings safeguard
 * amount, the customer's goal accounts offered as round-up destinations, and the customer's
 * round-up destination, status and totals. The response adapter parses response JSON into the
 * nested Data classes. The selections object describes the same shape, both for the root field and
 * for building fake data. The document string, adapter and selections all describe this one shape.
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
import com.telmedor.money.data.service.adapter.RoundUpSavingsCustomerInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.InternalAccountFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RoundUpSavingsCustomerInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class RoundUpSavingsCustomerInfoQuery() : Query<RoundUpSavingsCustomerInfoQuery.Data> {
  /**
   * consumerBankingProgram is non-null while consumerBankingCustomer is nullable, so a response
   * can carry the safeguard amount with no customer data.
   */
  public data class Data(
    public val consumerBankingProgram: ConsumerBankingProgram,
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  public data class ConsumerBankingProgram(
    public val roundUpSavingsSafeguardAmount: Double,
  )

  public data class ConsumerBankingCustomer(
    public val availableDestinations: List<AvailableDestination>,
    public val roundUpSavings: RoundUpSavings?,
  )

  /**
   * availableDestinations is an alias for accounts(type: GOAL_ACCOUNT), so only goal accounts are
   * listed. __typename is selected next to the InternalAccountFields fragment so the fragment's
   * DebitAccount and GoalAccount branches can be told apart.
   */
  public data class AvailableDestination(
    public val __typename: String,
    public val internalAccountFields: InternalAccountFields,
  )

  public data class RoundUpSavings(
    public val roundUpDestinationAccount: RoundUpDestinationAccount?,
    public val status: Status?,
    public val totalLifetimeRoundUps: Double?,
    public val totalRoundUpsForCurrentMonth: Double?,
  )

  public data class RoundUpDestinationAccount(
    public val __typename: String,
    public val internalAccountFields: InternalAccountFields,
  )

  public data class Status(
    public val pauseReason: RoundUpSavingsPausedType?,
    public val type: RoundUpSavingsStatusType?,
  )

  public companion object {
    /**
     * id() returns this value as the operation's identifier, so it belongs with this exact
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String = "029c3de9875f11566b3acdc3fd64a200bb5a3c26313ac40f9597e382b1a49780"

    public const val OPERATION_NAME: String = "RoundUpSavingsCustomerInfo"

    /**
     * The InternalAccountFields fragment definition is appended after the query. Responses are
     * read by the adapter and selections rather than by this string, so editing the text alone
     * does not change parsing.
     */
    public val OPERATION_DOCUMENT: String =
        "query RoundUpSavingsCustomerInfo { consumerBankingProgram { roundUpSavingsSafeguardAmount } consumerBankingCustomer { availableDestinations: accounts(type: GOAL_ACCOUNT) { __typename ...InternalAccountFields } roundUpSavings { roundUpDestinationAccount { __typename ...InternalAccountFields } status { pauseReason type } totalLifetimeRoundUps totalRoundUpsForCurrentMonth } } }  fragment InternalAccountFields on Account { __typename id accountBalance accountLocked { reason type } accountNumber accountNumberLast4 availableBalance isLocked nickname routingNumber routingNumberLast4 ... on DebitAccount { id card { canBeReissued cardNumberLast4 id lockReason lockStatus renewalEligibility { eligible ineligibleReason { message suggestion } } status canActivateCard } cardChinstraps { category } } ... on GoalAccount { id reason targetAmount } cacheMetadata { isUpdating lastUpdatedAt } }"

    /**
     * Builds a fake Data, for example in tests. The DefaultFakeResolver over the schema supplies
     * values for fields that block does not set through QueryBuilder.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        RoundUpSavingsCustomerInfoQuery_ResponseAdapter.Data, RoundUpSavingsCustomerInfoQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RoundUpSavingsCustomerInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" with type Query and carries the same selections the adapter
   * reads, so it gives a tree of fields matching the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      )
      .selections(selections = RoundUpSavingsCustomerInfoQuerySelections.__root).build()

  /**
   * Nothing is written because the query declares no variables; withDefaultValues has no effect
   * here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * With no fields, equality depends only on the class, so any two instances are equal and share
   * one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
