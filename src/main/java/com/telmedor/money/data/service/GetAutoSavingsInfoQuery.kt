/*
 * Defines a GraphQL query that fetches auto-savings information for one account id (passed as
 * goalId) and parses the reply into nested Data, Savings and AutoSavingsInfo objects. Apollo calls
 * id, document and name to identify the operation, serializeVariables to write goalId, and adapter
 * to read the response JSON. rootField describes the same selection tree, rooted at the Query
 * type. The companion Data function builds fake responses from the schema.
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
import com.telmedor.money.data.service.adapter.GetAutoSavingsInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.GetAutoSavingsInfoQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetAutoSavingsInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class GetAutoSavingsInfoQuery(
  val goalId: String,
) : Query<GetAutoSavingsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter receives this query instance so it can read goalId from it.
    GetAutoSavingsInfoQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetAutoSavingsInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(GetAutoSavingsInfoQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "ae45f9bbfb41bdccd0ae0eaf4c5f4b0840636e12fadb409d85463706629fc453"

    const val OPERATION_NAME: String = "GetAutoSavingsInfo"

    // goalId is sent as the consumerBankingAccountId argument. Each paycheckSplit variant selects
    // a different field: amount, percent or description.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetAutoSavingsInfo(${'$'}goalId: ID!) { savings { autoSavingsInfo(consumerBankingAccountId: ${'$'}goalId) { __typename ...AutoSavingsInfo } } }  fragment AutoSavingsInfo on AutoSavingsInfo { paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } }"

    // Builds a Data without a network call. The resolver fills any field that block leaves unset.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      GetAutoSavingsInfoQuery_ResponseAdapter.Data,
      GetAutoSavingsInfoQuerySelections.__root, "Query",
      resolver,
      __CustomScalarAdapters
    )
  }

  /**
   * savings is nullable, so callers must handle a response without it.
   */
  data class Data(
    public val savings: Savings?,
  ) : Query.Data

  data class Savings(
    public val autoSavingsInfo: AutoSavingsInfo?,
  )

  /**
   * __typename is kept next to the fragment data, which holds the paycheckSplit fields.
   */
  data class AutoSavingsInfo(
    public val __typename: String,
    public val autoSavingsInfo: com.telmedor.money.data.service.fragment.AutoSavingsInfo,
  )
}
