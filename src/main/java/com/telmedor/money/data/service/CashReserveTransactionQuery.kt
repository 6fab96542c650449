/*
 * Declares a GraphQL query, for the Apollo Kotlin runtime, that fetches one transaction from a
 * banking customer's account, chosen by goal and transaction id, along with the employee id. The
 * variables adapter writes the query's variables, the response adapter parses the reply into the
 * nested Data classes, and rootField ties the selection set to the schema's Query type. The
 * companion object holds the operation text, name and id, plus a builder that produces Data from a
 * FakeResolver instead of a server response.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.CashReserveTransactionQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.CashReserveTransactionQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveTransactionQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CashReserveTransactionQuery(
  val goalId: String,
  val transactionId: String,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
) : Query<CashReserveTransactionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues straight through, so the adapter decides whether the defaulted icon
    // variables are written.
    CashReserveTransactionQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CashReserveTransactionQuery_ResponseAdapter.Data.obj()

  /**
   * The fully qualified name is needed because a bare Query here would resolve to the imported
   * Apollo Query interface, not the schema type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
    .selections(CashReserveTransactionQuerySelections.__root)
    .build()

  /**
   * Both root fields are nullable, so a null at either root still yields a Data value.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  data class Account(
    val id: String,
    val consumerBankingTransaction: ConsumerBankingTransaction?,
  )

  /**
   * The fragment is typed on GeneralTransaction, so consumerTransactionDetail is null when
   * __typename names another concrete type.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
  )

  data class Employee(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "2bfb1d2d5d72cc62188d9be324d4b7a0e2424f33316c0ce410e14242f17d5dad"

    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so
     * that Kotlin does not read $goalId as a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CashReserveTransaction(${'$'}goalId: ID!, ${'$'}transactionId: String!, ${'$'}iconScale: ImageScale = ONE , ${'$'}iconType: ImageFileType = PNG ) { consumerBankingCustomer { id account(id: ${'$'}goalId) { id consumerBankingTransaction(transactionId: ${'$'}transactionId) { __typename ...ConsumerTransactionDetail } } } employee { id } }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } }"

    const val OPERATION_NAME: String = "CashReserveTransaction"

    /**
     * Shares the class's name so callers can write Data { ... }, and the block overrides the
     * values that the resolver would otherwise generate from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      CashReserveTransactionQuery_ResponseAdapter.Data,
      CashReserveTransactionQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
