/*
 * Defines a GraphQL query with no variables that fetches the current consumer banking customer's
 * bank documents, each with a title, a download URL and a slug. The Apollo runtime sends the
 * operation using id(), document() and name(), and then parses the JSON response through adapter()
 * into Data, ConsumerBankingCustomer and BankDocument. rootField() describes the same selection
 * tree, so the text, the adapter and the selections must stay in agreement. The companion holds
 * the constants those methods return, plus a builder for test data.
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
import com.telmedor.money.data.service.adapter.CashReserveBankDocumentsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveBankDocumentsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CashReserveBankDocumentsQuery(
) : Query<CashReserveBankDocumentsQuery.Data> {

    /**
     * The class has no state, so any two instances are equal and all of them share one hash code.
     */
    override fun equals(other: Any?) = other != null && (other as Any).javaClass === javaClass
    override fun hashCode() = this::class.hashCode()

    override fun id(): String = OPERATION_ID
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = OPERATION_NAME
    
    override fun adapter(): Adapter<Data> = CashReserveBankDocumentsQuery_ResponseAdapter.Data.obj()
    
    /**
     * The root is the "data" field of the schema's Query type; its selections must match the
     * fields that OPERATION_DOCUMENT requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      )
      .selections(CashReserveBankDocumentsQuerySelections.__root)
      .build()
    
    /**
     * Left empty because the query declares no variables, so nothing is written to the JSON
     * writer.
     */
    override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
    }

    /**
     * The data returned by the CashReserveBankDocuments query
     */
    data class Data(
      val consumerBankingCustomer: ConsumerBankingCustomer?
    ) : Query.Data

    /**
     * bankDocuments may be null; a null list is distinct from an empty list of documents.
     */
    data class ConsumerBankingCustomer(
      val bankDocuments: List<BankDocument>?
    )

    /**
     * All three fields are non-null, so every document in the response carries each of them.
     */
    data class BankDocument(
      val title: String,
      val downloadUrl: String,
      val slug: String
    )

    /**
     * The Data builder runs block against a QueryBuilder. Fields the block leaves unset are filled
     * by the resolver, which defaults to a fake resolver over the whole schema.
     */
    companion object {
        const val OPERATION_ID: String ="1f0322d15f73c1edddbe34df4b3661bb6d8efd8318e6e6bda13a48a718c08ff1"
        
        const val OPERATION_NAME: String = "CashReserveBankDocuments"

        val OPERATION_DOCUMENT: String
      get() =
          "query CashReserveBankDocuments { consumerBankingCustomer { bankDocuments { title downloadUrl slug } } }"

        /**
         * Build a Data object useful in tests
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
            CashReserveBankDocumentsQuery_ResponseAdapter.Data,
            CashReserveBankDocumentsQuerySelections.__root,
            "Query", resolver, __CustomScalarAdapters)
    }
}
