/*
 * Describes the InstantPayEligibilityValues GraphQL query for Apollo, which needs no variables and
 * reads eligibility flags for instant transfer. The response adapter turns the reply into Data
 * along the selections in OPERATION_DOCUMENT. rootField binds them to the schema's Query type. The
 * companion's Data function fakes a response from the schema.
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
import com.telmedor.money.data.service.adapter.InstantPayEligibilityValuesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantPayEligibilityValuesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class InstantPayEligibilityValuesQuery : Query<InstantPayEligibilityValuesQuery.Data> {
  /**
   * Equality rests only on the runtime class, so all instances are interchangeable. hashCode
   * matches by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No body: the query has no variables to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = InstantPayEligibilityValuesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(InstantPayEligibilityValuesQuerySelections.__root).build()

  /**
   * consumerBankingCustomer is nullable; when it is present, instantTransfer is always present.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val instantTransfer: InstantTransfer,
  )

  /**
   * All four fields are non-null, so a parsed InstantTransfer always carries isEligible, both
   * upsell flags and key.
   */
  data class InstantTransfer(
    val isEligible: Boolean,
    val showDebitPostInstantTransferUpsell: Boolean,
    val showDebitTransferAccountSelectionUpsell: Boolean,
    val key: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e274c666fa4f38de9217dd71ac386fbb7da5a42b08f132dbdcf2bd241d873495"

    /**
     * Selects exactly the four fields of InstantTransfer under consumerBankingCustomer.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InstantPayEligibilityValues { consumerBankingCustomer { instantTransfer { isEligible showDebitPostInstantTransferUpsell showDebitTransferAccountSelectionUpsell key } } }"

    const val OPERATION_NAME: String = "InstantPayEligibilityValues"

    /**
     * Fakes a Data by running buildData over the Query type and this query's selections. Values
     * come from block on a QueryBuilder, and gaps are filled by the resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
      InstantPayEligibilityValuesQuery_ResponseAdapter.Data,
      InstantPayEligibilityValuesQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
