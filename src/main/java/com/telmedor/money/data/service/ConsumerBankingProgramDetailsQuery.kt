/*
 * Defines a GraphQL query that takes no variables and fetches one consumer banking program record
 * of rates, fees, ATM counts and savings limits for the CORE and PREMIUM tiers. The client sends
 * the query text from document(), labelled by id() and name(). adapter() reads the JSON response
 * into Data, and rootField() describes the same selection tree. The companion's Data function
 * builds a response locally from a fake resolver and an optional builder block.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingProgramDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingProgramDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import java.math.BigDecimal

class ConsumerBankingProgramDetailsQuery : Query<ConsumerBankingProgramDetailsQuery.Data> {
  /**
   * With no variables, instances differ in nothing, so equality and hashing depend only on the
   * class and any two instances count as the same query.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ConsumerBankingProgramDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, with this operation's
   * selections attached, so field-level tools walk the same shape the adapter parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(ConsumerBankingProgramDetailsQuerySelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables to serialize.
  }

  data class Data(
    val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  /**
   * The property names match the aliases in the query text, not the server's field names:
   * cashReserveApy is requested twice, with tier CORE and tier PREMIUM, and arrives as coreApy and
   * premiumApy.
   */
  data class ConsumerBankingProgram(
    val coreApy: BigDecimal,
    val premiumApy: BigDecimal,
    val cashReserveApyEffectiveDate: String,
    val cashReserveFdicEffectiveDate: String,
    val coreForeignTransactionFee: BigDecimal,
    val premiumForeignTransactionFee: BigDecimal,
    val numberOfAtmsNationwide: Int,
    val coreOutOfNetworkAtmFee: Double,
    val premiumOutOfNetworkAtmFee: Double,
    val roundUpSavingsSafeguardAmount: Double,
    val maxNumberSavingsGoals: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "0f1929d8bc148b7f9ef93d0740241262ae9838910a3b1d3d93532b2355fa8b02"

    const val OPERATION_NAME: String = "ConsumerBankingProgramDetails"

    val OPERATION_DOCUMENT: String
      get() = "query ConsumerBankingProgramDetails { consumerBankingProgram { coreApy: cashReserveApy(tier: CORE) premiumApy: cashReserveApy(tier: PREMIUM) cashReserveApyEffectiveDate cashReserveFdicEffectiveDate coreForeignTransactionFee: foreignTransactionFee(tier: CORE) premiumForeignTransactionFee: foreignTransactionFee(tier: PREMIUM) numberOfAtmsNationwide coreOutOfNetworkAtmFee: outOfNetworkAtmFee(tier: CORE) premiumOutOfNetworkAtmFee: outOfNetworkAtmFee(tier: PREMIUM) roundUpSavingsSafeguardAmount maxNumberSavingsGoals } }"

    /**
     * Builds Data without a network call: values set in block are kept, and the resolver fills
     * every other selected field from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, ConsumerBankingProgramDetailsQuery_ResponseAdapter.Data, ConsumerBankingProgramDetailsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
