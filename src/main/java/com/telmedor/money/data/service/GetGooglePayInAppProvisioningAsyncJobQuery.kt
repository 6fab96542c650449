/*
 * Describes one GraphQL query that looks up an asynchronous job by id and returns its status
 * fields together with any Google Pay in-app provisioning payload. Apollo writes the single
 * variable through the variables adapter. It parses the JSON response with the response adapter
 * into the nested Data, GetGooglePayInAppProvisioningAsyncJob and Payload classes. The root field
 * and the builder both use the same generated selections. The companion holds the operation id,
 * the document text and the name returned by the overrides, plus a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.GetGooglePayInAppProvisioningAsyncJobQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.GetGooglePayInAppProvisioningAsyncJobQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AsyncJobFields
import com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetGooglePayInAppProvisioningAsyncJobQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * asyncJobId is the only variable and fills the non-null ID! argument $asyncJobId in the document.
 */
data class GetGooglePayInAppProvisioningAsyncJobQuery(
  val asyncJobId: String,
) : Query<GetGooglePayInAppProvisioningAsyncJobQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the writer, this query and withDefaultValues to the generated variables adapter, which
   * writes the asyncJobId value.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = GetGooglePayInAppProvisioningAsyncJobQuery_VariablesAdapter
      .serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetGooglePayInAppProvisioningAsyncJobQuery_ResponseAdapter
        .Data.obj()

  /**
   * The root is named "data" and has type Query, and its selections mirror the document, so Apollo
   * can walk the response against this tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  )
    .selections(GetGooglePayInAppProvisioningAsyncJobQuerySelections.__root)
    .build()

  /**
   * The job field is nullable, so a response with no matching job yields Data with null here.
   */
  data class Data(
    val getGooglePayInAppProvisioningAsyncJob: GetGooglePayInAppProvisioningAsyncJob?,
  ) : Query.Data

  /**
   * asyncJobFields holds id, status and maxPollingSeconds read from this same object; payload can
   * be null.
   */
  data class GetGooglePayInAppProvisioningAsyncJob(
    val __typename: String,
    val payload: Payload?,
    val asyncJobFields: AsyncJobFields,
  )

  data class Payload(
    val __typename: String,
    val googlePayInAppProvisioningPayload: GooglePayInAppProvisioningPayload,
  )

  companion object {
    const val OPERATION_ID: String =
        "80bbf00f392afed048af2c78196c9f41b2b62ddb7fa9ea2a4428e15b09c0e52a"

    /**
     * ${'$'} puts a literal dollar sign into the text, giving $asyncJobId. Both fragment
     * definitions follow the query in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetGooglePayInAppProvisioningAsyncJob(${'$'}asyncJobId: ID!) { getGooglePayInAppProvisioningAsyncJob(asyncJobId: ${'$'}asyncJobId) { __typename ...AsyncJobFields payload { __typename ...GooglePayInAppProvisioningPayload } } }  fragment AsyncJobFields on ConsumerBankingAsyncJob { id status maxPollingSeconds }  fragment GooglePayInAppProvisioningPayload on ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload { displayName lastDigits cardNetwork tokenServiceProvider opaquePaymentCard userAddress { address1 address2 city state postalCode countryCode name phoneNumber } }"

    const val OPERATION_NAME: String = "GetGooglePayInAppProvisioningAsyncJob"

    /**
     * Builds Data for tests from a QueryBuilder block. Fields the block leaves unset are filled by
     * the resolver, which defaults to a DefaultFakeResolver over every schema type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      builderFactory = com.telmedor.money.data.service.type.Query,
      block = block,
      adapter = GetGooglePayInAppProvisioningAsyncJobQuery_ResponseAdapter.Data,
      selections =
          GetGooglePayInAppProvisioningAsyncJobQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters,
      )
  }
}
