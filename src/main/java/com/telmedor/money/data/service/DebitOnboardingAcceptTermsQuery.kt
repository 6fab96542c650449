/*
 * Defines a GraphQL query with no variables that asks the savings section for its bank documents
 * of product type SPENDING, each with a slug, a title and a download URL. The Apollo runtime sends
 * OPERATION_DOCUMENT under OPERATION_ID and OPERATION_NAME. It then decodes the JSON reply through
 * the response adapter into Data, Savings and BankDocument, following the selections that
 * rootField attaches to the root "data" field. The companion's Data builder assembles the same
 * objects without a server.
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
import com.telmedor.money.data.service.adapter.DebitOnboardingAcceptTermsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitOnboardingAcceptTermsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class DebitOnboardingAcceptTermsQuery : Query<DebitOnboardingAcceptTermsQuery.Data> {
	/**
	 * The query has no variables, so every instance is interchangeable: equality depends only on
	 * the class, and hashCode uses the class too so that it stays consistent with equals.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == this::class
	override fun hashCode(): Int = this::class.hashCode()
	override fun id(): String = OPERATION_ID
	override fun document(): String = OPERATION_DOCUMENT
	override fun name(): String = OPERATION_NAME
	public override fun adapter(): Adapter<DebitOnboardingAcceptTermsQuery.Data> =
			DebitOnboardingAcceptTermsQuery_ResponseAdapter.Data.obj()
	public override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = com.telmedor.money.data.service.type.Query.type
	).selections(
		selections = DebitOnboardingAcceptTermsQuerySelections.__root
	).build()
	/**
	 * Left empty because the document declares no variables; the SPENDING argument is written
	 * inline in the query text.
	 */
	public override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
	}
	/**
	 * Both savings and bankDocuments may be null, so callers must check each level before reading
	 * a document, while every field of a BankDocument is non-null.
	 */
	public data class Data(
		public val savings: Savings?,
	) : Query.Data
	public data class Savings(
		public val bankDocuments: List<BankDocument>?,
	)
	public data class BankDocument(
		public val slug: String,
		public val title: String,
		public val downloadUrl: String,
	)
	public companion object {
		public const val OPERATION_ID: String =
				"42ac2f0a599a2a1cfc3f2bc7716483bf41e60515fc189ed69a02b3fa8bb9820b"
		/**
		 * The minimized GraphQL document sent to the server.
		 * The un-minimized version is:
		 *
		 * query DebitOnboardingAcceptTerms {
		 *   savings {
		 *     bankDocuments(
		 *       productType: SPENDING
		 *     ) {
		 *       slug
		 *       title
		 *       downloadUrl
		 *     }
		 *   }
		 * }
		 */
		public val OPERATION_DOCUMENT: String =
				"query DebitOnboardingAcceptTerms { savings { bankDocuments(productType: SPENDING) { slug title downloadUrl } } }"

		public const val OPERATION_NAME: String = "DebitOnboardingAcceptTerms"

		/**
		 * Builds Data from the QueryBuilder block, and the resolver supplies any field the block
		 * leaves unset; by default the resolver covers the whole schema.
		 */
		public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, DebitOnboardingAcceptTermsQuery_ResponseAdapter.Data, DebitOnboardingAcceptTermsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
	}
}
