/*
 * Describes the PaycheckSplitConfiguration GraphQL query for Apollo, which has no variables and
 * reads one boolean about the user's paycheck split. The response adapter parses the reply into
 * Data, Wallet and User along the selections in OPERATION_DOCUMENT. The companion's Data function
 * fakes such a reply from the schema.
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
import com.telmedor.money.data.service.adapter.PaycheckSplitConfigurationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PaycheckSplitConfigurationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PaycheckSplitConfigurationQuery : Query<PaycheckSplitConfigurationQuery.Data> {
  /**
   * Compares only the runtime class, so any two instances are equal; hashCode uses the class hash
   * to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document has no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = PaycheckSplitConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(PaycheckSplitConfigurationQuerySelections.__root).build()

  /**
   * wallet may be null, so reading the flag takes a null check. For example, a reply with no
   * wallet parses to Data(null).
   */
  data class Data(
    val wallet: Wallet?,
  ) : Query.Data

  data class Wallet(
    val user: User,
  )

  /**
   * Non-null, so a present user always yields true or false.
   */
  data class User(
    val hasPaycheckSplitToGustoCashAccount: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "31285abb431b762a9ba35259bbd27898396f07b4f080b1a543cfa9cfa2eff41b"

    /**
     * Selects only hasPaycheckSplitToGustoCashAccount on wallet.user.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PaycheckSplitConfiguration { wallet { user { hasPaycheckSplitToGustoCashAccount } } }"

    const val OPERATION_NAME: String = "PaycheckSplitConfiguration"

    /**
     * Builds a fake Data against the Query type. Values come from block on a QueryBuilder, and the
     * resolver supplies anything left unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
      PaycheckSplitConfigurationQuery_ResponseAdapter.Data,
      PaycheckSplitConfigurationQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
