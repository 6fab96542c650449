/*
 * Defines a GraphQL query with no variables that reads program-level details through the
 * CashReserveProgramDetail fragment: reserve rates and dates, fees, ATM counts, savings-goal
 * limits and occupation categories. Apollo identifies the operation through id, document and name.
 * It parses the response with adapter into Data, which holds a single ConsumerBankingProgram. The
 * companion's Data function builds that shape for use without a network call.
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
import com.telmedor.money.data.service.adapter.DebitUpsellDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitUpsellDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import com.telmedor.money.data.service.type.Query as QueryType

public class DebitUpsellDetailsQuery() : Query<DebitUpsellDetailsQuery.Data> {
  /**
   * The query has no constructor values, so all instances are interchangeable. Equality therefore
   * compares only the runtime class, and hashCode uses the class's hash to stay consistent with
   * it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written to the writer whatever the flag.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Parsing goes through the response adapter for Data, with obj() wrapping it to read a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = DebitUpsellDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = QueryType.type
      )
      .selections(DebitUpsellDetailsQuerySelections.__root)
      .build()

  /**
   * consumerBankingProgram is typed non-null, so callers can read it without a null check, unlike
   * the customer field in the filters query.
   */
  public data class Data(
    public val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  /**
   * Keeps __typename alongside the fragment result, and the fragment result carries every selected
   * program detail field.
   */
  public data class ConsumerBankingProgram(
    public val __typename: String,
    public val cashReserveProgramDetail: CashReserveProgramDetail,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bf7d762e71037d8442b533660dbe0b236948c092a8d750c59e00bda38665a3f4"

    /**
     * The fragment definition follows the query in the same string because the query spreads it
     * and the document must define it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query DebitUpsellDetails { consumerBankingProgram { __typename ...CashReserveProgramDetail } }  fragment CashReserveProgramDetail on ConsumerBankingProgram { cashReserveApy cashReserveApyEffectiveDate cashReserveFdicEffectiveDate foreignTransactionFee numberOfAtmsNationwide outOfNetworkAtmFee maxNumberSavingsGoals occupationCategories { name code } }"

    public const val OPERATION_NAME: String = "DebitUpsellDetails"

    /**
     * Builds Data from the block's QueryBuilder settings, and the resolver fills any program
     * fields the block leaves unset.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(QueryType,
        block, DebitUpsellDetailsQuery_ResponseAdapter.Data,
        DebitUpsellDetailsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
