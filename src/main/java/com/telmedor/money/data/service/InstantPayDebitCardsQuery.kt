/*
 * Describes the InstantPayDebitCards GraphQL query for Apollo, which takes no variables and
 * fetches the customer's instant-transfer debit cards. Each card's fields come through the
 * InstantPayDebitCardFields fragment, whose definition is sent in the same document. The response
 * adapter parses the reply into Data. The companion's Data function builds a fake reply from the
 * schema.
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
import com.telmedor.money.data.service.adapter.InstantPayDebitCardsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.InstantPayDebitCardFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantPayDebitCardsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Plain class, because the query has no variables to compare.
 */
class InstantPayDebitCardsQuery : Query<InstantPayDebitCardsQuery.Data> {
  /**
   * Any two instances are equal because equality checks only the runtime class. hashCode uses the
   * class's hash, which keeps equal objects hashing the same.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = InstantPayDebitCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(InstantPayDebitCardsQuerySelections.__root).build()

  /**
   * consumerBankingCustomer is nullable, so a reply without a customer parses to Data(null).
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val instantTransfer: InstantTransfer,
  )

  data class InstantTransfer(
    val debitCards: List<DebitCard>,
  )

  /**
   * Each card keeps its __typename alongside the fragment object. That object holds id,
   * cardNumberLast4, expirationDate, institutionName and nickname.
   */
  data class DebitCard(
    val __typename: String,
    val instantPayDebitCardFields: InstantPayDebitCardFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "68bd071af64722eb2f55931d2514d0a3be79bb97ea8fc7f57e2751087edef595"

    /**
     * The query text is followed by the fragment definition it spreads with
     * ...InstantPayDebitCardFields, so both are sent together as one document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InstantPayDebitCards { consumerBankingCustomer { instantTransfer { debitCards { __typename ...InstantPayDebitCardFields } } } }  fragment InstantPayDebitCardFields on InstantPayDebitCard { id cardNumberLast4 expirationDate institutionName nickname }"

    const val OPERATION_NAME: String = "InstantPayDebitCards"

    /**
     * Fakes a Data by resolving the root selections against the Query type. It uses values set in
     * block on a QueryBuilder, and the resolver fills the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
      InstantPayDebitCardsQuery_ResponseAdapter.Data,
      InstantPayDebitCardsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
