/*
 * Defines a GraphQL query, run through the Apollo Kotlin runtime, that fetches the latest mobile
 * push authorization transaction, optionally filtered by a user id. The query object gives the
 * runtime its operation id, text and name. It hands variable writing to a variables adapter and
 * response parsing to a response adapter. The nested data classes model the parsed result, and the
 * companion can build a Data from a FakeResolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.LatestMobilePushAuthTransactionQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.LatestMobilePushAuthTransactionQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.LatestMobilePushAuthTransactionQuerySelections
import com.telmedor.money.data.service.type.MobilePushAuth
import com.telmedor.money.data.service.type.MobilePushAuthAction
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * In Apollo, Optional.Absent and Optional.Present(null) differ: the default Absent leaves the
 * userId variable out of the request, while Present(null) sends an explicit null.
 */
data class LatestMobilePushAuthTransactionQuery(
  val userId: Optional<String?> = Optional.Absent,
) : Query<LatestMobilePushAuthTransactionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is left to the variables adapter, which gets this instance and the
    // withDefaultValues flag unchanged.
    LatestMobilePushAuthTransactionQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = LatestMobilePushAuthTransactionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field, named "data" and typed as the schema Query, lets the runtime walk the
   * selection tree in __root without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(LatestMobilePushAuthTransactionQuerySelections.__root)
  .build()

  /**
   * The field is nullable, so a reply with no matching transaction parses to Data(null) rather
   * than failing.
   */
  data class Data(
    val latestMobilePushAuthTransaction: LatestMobilePushAuthTransaction?,
  ) : Query.Data

  data class LatestMobilePushAuthTransaction(
    val uuid: String,
    val status: MobilePushAuthStatus,
    val actionType: MobilePushAuthAction,
    val actionApprovalText: String,
    val userId: String,
    val expiresAt: DateTime,
    val type: MobilePushAuth,
    val requestMetadata: RequestMetadata,
  )

  data class RequestMetadata(
    val deviceLocation: String?,
    val deviceType: String?,
    val ipAddress: String,
    val userEmail: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "5e4fc8dad068d96d4fcbb2edd99ccbe7b0f1717b04337f249c4ead704a9805db"

    /**
     * Each ${'$'} yields a literal dollar sign, so $userId stays a GraphQL variable rather than
     * becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query LatestMobilePushAuthTransaction(${'$'}userId: String) { latestMobilePushAuthTransaction(userId: ${'$'}userId) { uuid status actionType actionApprovalText userId expiresAt type requestMetadata { deviceLocation deviceType ipAddress userEmail } } }"

    const val OPERATION_NAME: String = "LatestMobilePushAuthTransaction"

    /**
     * This function shares the Data class name, so Data() builds a response whose fields come from
     * the resolver, with block able to set chosen fields through a QueryBuilder.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      LatestMobilePushAuthTransactionQuery_ResponseAdapter.Data,
      LatestMobilePushAuthTransactionQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
