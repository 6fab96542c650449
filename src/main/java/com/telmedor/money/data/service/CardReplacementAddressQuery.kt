/*
 * Defines a GraphQL query with no variables that fetches the customer's home and mailing
 * addresses, the employee id and the program's expected debit card arrival window. A client sends
 * it using id, document and name, then reads the JSON reply into the nested Data classes through
 * rootField and adapter. The companion Data builder fills a Data from a fake resolver over the
 * schema, so test data can be built without a server.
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
import com.telmedor.money.data.service.adapter.CardReplacementAddressQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CardReplacementAddressQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CardReplacementAddressQuery() : Query<CardReplacementAddressQuery.Data> {
  data class ConsumerBankingCustomer(
    val homeAddress: HomeAddress?,
    val mailingAddress: MailingAddress?,
  )

  data class ConsumerBankingProgram(
    val expectedDebitCardArrivalTime: ExpectedDebitCardArrivalTime,
  )

  /**
   * The customer and employee may be null in a reply, while consumerBankingProgram is declared
   * non-null.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?,
    val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  data class Employee(
    val id: String,
  )

  /**
   * Arrival window measured in days, as a minimum and a maximum.
   */
  data class ExpectedDebitCardArrivalTime(
    val minimumInDays: Int,
    val maximumInDays: Int,
  )

  data class HomeAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String,
    val zip: String,
  )

  data class MailingAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String,
    val zip: String,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality compares only the class, so any two instances are equal and share one hash code;
   * nothing else can tell them apart, since the query holds no variables.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CardReplacementAddressQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the Query root type with a selection set that must match the fields named in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = CardReplacementAddressQuerySelections.__root)
  .build()

  /**
   * The body is empty because there are no variables, so withDefaultValues changes nothing.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  companion object {
    const val OPERATION_ID: String =
        "74902d1696542895fd707adb73521fec0da766d45a57b4d9c33c48f5b7f04ff3"

    /**
     * The operation text; the adapter expects the response shape this text selects.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CardReplacementAddress { consumerBankingCustomer { homeAddress { city state street1 street2 zip } mailingAddress { city state street1 street2 zip } } employee { id } consumerBankingProgram { expectedDebitCardArrivalTime { minimumInDays maximumInDays } } }"

    const val OPERATION_NAME: String = "CardReplacementAddress"

    /**
     * The block sets chosen fields on a QueryBuilder, and the resolver supplies values for the
     * fields it leaves unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        CardReplacementAddressQuery_ResponseAdapter.Data,
        CardReplacementAddressQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
