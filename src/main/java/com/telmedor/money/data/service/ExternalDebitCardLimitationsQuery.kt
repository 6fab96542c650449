/*
 * Describes a GraphQL query, with no variables, that asks whether the current consumer banking
 * customer may add a new debit card for instant transfers. The Apollo runtime sends the document
 * text or its operation id. It then reads the JSON reply through the response adapter into the
 * nested Data, ConsumerBankingCustomer and InstantTransfer classes. rootField describes the same
 * selection tree. The companion holds the operation constants and a builder that makes Data from a
 * fake resolver.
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
import com.telmedor.money.data.service.adapter.ExternalDebitCardLimitationsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExternalDebitCardLimitationsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class ExternalDebitCardLimitationsQuery : Query<ExternalDebitCardLimitationsQuery.Data> {
  /**
   * The query holds no state, so equality rests only on the runtime class: any two instances are
   * equal, and hashCode agrees with this.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated field adapter so that it reads and writes the enclosing JSON object
   * around the fields.
   */
  public override fun adapter(): Adapter<Data> = ExternalDebitCardLimitationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(
      selections = ExternalDebitCardLimitationsQuerySelections.__root
  ).build()

  // This operation has no variables, so nothing is written.
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = Unit

  /**
   * Only the customer is nullable, so a null customer is the single way the reply carries no
   * answer; once present, canAddNewDebitCard is always set.
   */
  public data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  public data class ConsumerBankingCustomer(
    public val instantTransfer: InstantTransfer,
  )

  public data class InstantTransfer(
    public val canAddNewDebitCard: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8edfdebeea0c7165dc048d7a0cfafacf3a9d046566dad33b399488c29a7db545"

    /**
     * This text must select the same fields the response adapter and rootField expect, or parsing
     * will not match the reply.
     */
    public val OPERATION_DOCUMENT: String =
        "query ExternalDebitCardLimitations { consumerBankingCustomer { instantTransfer { canAddNewDebitCard } } }"

    public const val OPERATION_NAME: String = "ExternalDebitCardLimitations"

    /**
     * Fields set in block are kept, and buildData asks resolver for the rest, which by default is
     * a DefaultFakeResolver over every schema type.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        ExternalDebitCardLimitationsQuery_ResponseAdapter.Data,
        ExternalDebitCardLimitationsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
