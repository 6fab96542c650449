/*
 * Defines an Apollo GraphQL query that looks up an asynchronous balance-retrieval job by its id
 * and reads back the job's state and available balance. The Apollo runtime asks the class for the
 * operation id, text and name. Writing variables and parsing responses are handed to generated
 * adapters. The nested data classes mirror the selected response shape, and the companion can
 * build a Data instance from a builder block.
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
import com.telmedor.money.data.service.adapter.GetExternalAccountBalanceJobQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.GetExternalAccountBalanceJobQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AsyncJobFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetExternalAccountBalanceJobQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * asyncJobId is sent as the required GraphQL variable $asyncJobId of type ID!.
 */
data class GetExternalAccountBalanceJobQuery(
  val asyncJobId: String,
) : Query<GetExternalAccountBalanceJobQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes asyncJobId from this instance into the JSON variables object, passing
    // withDefaultValues through unchanged.
    GetExternalAccountBalanceJobQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetExternalAccountBalanceJobQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the schema's Query type, so the runtime can match
   * response fields without reparsing the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  )
      .selections(GetExternalAccountBalanceJobQuerySelections.__root)
      .build()

  /**
   * The job field is nullable, so a response may carry Data with no job at all.
   */
  data class Data(
    val getExternalAccountBalanceRetrievalAsyncJob: GetExternalAccountBalanceRetrievalAsyncJob?,
  ) : Query.Data

  /**
   * asyncJobFields holds the fragment's id, status and maxPollingSeconds, while payload, when
   * present, holds the balance.
   */
  data class GetExternalAccountBalanceRetrievalAsyncJob(
    val __typename: String,
    val payload: Payload?,
    val asyncJobFields: AsyncJobFields,
  )

  data class Payload(
    val availableBalance: Double,
  )

  companion object {
    const val OPERATION_ID: String = "ae73da482be2e13c84870fb6363121222854f650a34c4768488c554d1f1bebf1"

    /**
     * ${'$'} puts a literal dollar sign into the string so GraphQL variable syntax survives Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String =
        """query GetExternalAccountBalanceJob(${'$'}asyncJobId: ID!) { getExternalAccountBalanceRetrievalAsyncJob(asyncJobId: ${'$'}asyncJobId) { __typename ...AsyncJobFields payload { availableBalance } } }  fragment AsyncJobFields on ConsumerBankingAsyncJob { id status maxPollingSeconds }""".trimIndent()

    const val OPERATION_NAME: String = "GetExternalAccountBalanceJob"

    /**
     * Fields the block leaves unset are filled by the resolver, which defaults to one built from
     * the full schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        GetExternalAccountBalanceJobQuery_ResponseAdapter.Data,
        GetExternalAccountBalanceJobQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
