/*
 * Defines a GraphQL query with no variables that fetches the banking customer's tax documents,
 * each read through the StatementFields fragment. Apollo sends the document text or its fixed id
 * and parses the JSON reply with the adapter from adapter(). The selection tree given in
 * rootField() guides that parsing. The companion's Data function builds a fake reply from the same
 * adapter and selections, and a resolver over the whole schema fills any field left unset.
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
import com.telmedor.money.data.service.adapter.AccountTaxDocumentsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.StatementFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AccountTaxDocumentsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class AccountTaxDocumentsQuery : Query<AccountTaxDocumentsQuery.Data>{
    
    companion object {
	  const val OPERATION_ID = "da868944acee804c51c6f9f3470c7f9f0a74b816fd71cd161ef92a7c720e8935"
	  /**
	   * The fragment definition is appended after the query body because the ...StatementFields
	   * spread only resolves when its fragment is defined in the same document.
	   */
	  val OPERATION_DOCUMENT: String
		get() = "query AccountTaxDocuments { consumerBankingCustomer { taxDocuments { __typename ...StatementFields } } }  fragment StatementFields on Statement { downloadUrl month title year }"
	  const val OPERATION_NAME = "AccountTaxDocuments"

	  /**
	   * Fields not set in block are filled by the resolver, which defaults to one built from every
	   * type in __Schema.all.
	   */
	  fun Data(
		resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
		block: QueryBuilder.() -> Unit = {},
	  ): AccountTaxDocumentsQuery.Data {
		return buildData(
		  com.telmedor.money.data.service.type.Query,
		  block,
		  AccountTaxDocumentsQuery_ResponseAdapter.Data,
		  AccountTaxDocumentsQuerySelections.__root,
		  "Query",
		  resolver,
		  __CustomScalarAdapters,
		)
	  }
	}

	/**
	 * With no variables, every instance requests the same data, so any two instances of this exact
	 * class are equal and hashCode matches by class alone.
	 */
	override fun equals(other: Any?): Boolean {
	  return other != null && other::class == this::class
	}

	override fun hashCode(): Int {
	  return this::class.hashCode()
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun adapter(): Adapter<AccountTaxDocumentsQuery.Data> = AccountTaxDocumentsQuery_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder(
	    name = "data",
	    type = com.telmedor.money.data.service.type.Query.type
	  )
	  .selections(AccountTaxDocumentsQuerySelections.__root)
	  .build()

	/**
	 * The body is empty because the document declares no variables, so nothing is written whatever
	 * withDefaultValues is.
	 */
	override fun serializeVariables(
	  writer: JsonWriter,
	  customScalarAdapters: CustomScalarAdapters,
	  withDefaultValues: Boolean
	) {
	}

	/**
	 * Both the customer and its document list are nullable, so a missing customer or a missing
	 * list arrives as null rather than as an empty list.
	 */
	data class Data(
	  val consumerBankingCustomer: ConsumerBankingCustomer?,
	) : Query.Data

	data class ConsumerBankingCustomer(
	  val taxDocuments: List<TaxDocument>?,
	)

	/**
	 * __typename is kept next to the fragment data because the query selects it explicitly beside
	 * the spread.
	 */
	data class TaxDocument(
	  val __typename: String,
	  val statementFields: StatementFields,
	)
}
