/*
 * Defines a GraphQL query with no variables that fetches the consumer banking customer's id and
 * the ids of that customer's accounts of type DEBIT_ACCOUNT. The runtime sends the document,
 * identified by OPERATION_ID and OPERATION_NAME. It decodes the reply through the response adapter
 * into Data, ConsumerBankingCustomer and Account, following the selections that rootField attaches
 * to the root "data" field. The companion's Data builder produces the same objects locally from a
 * fake resolver.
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
import com.telmedor.money.data.service.adapter.DebitOnboardingAccountQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitOnboardingAccountQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class DebitOnboardingAccountQuery : Query<DebitOnboardingAccountQuery.Data> {
	/**
	 * With no variables to compare, any two instances are equal, and the class-based hashCode
	 * keeps hashing consistent with that equality.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == this::class
	override fun hashCode(): Int = this::class.hashCode()
	override fun id(): String = OPERATION_ID
	override fun document(): String = OPERATION_DOCUMENT
	override fun name(): String = OPERATION_NAME
	public override fun adapter(): Adapter<DebitOnboardingAccountQuery.Data> =
			DebitOnboardingAccountQuery_ResponseAdapter.Data.obj()
	public override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = com.telmedor.money.data.service.type.Query.type
	).selections(
		selections = DebitOnboardingAccountQuerySelections.__root
	).build()
	/**
	 * Writes nothing, because the DEBIT_ACCOUNT filter is fixed inline in the document rather than
	 * passed as a variable.
	 */
	public override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
	}
	/**
	 * consumerBankingCustomer can be null, but when it is present its accounts list is non-null;
	 * the list is empty when no account matches the filter.
	 */
	public data class Data(
		public val consumerBankingCustomer: ConsumerBankingCustomer?,
	) : Query.Data
	public data class ConsumerBankingCustomer(
		public val id: String,
		public val accounts: List<Account>,
	)
	public data class Account(
		public val id: String,
	)
	public companion object {
		public const val OPERATION_ID: String =
				"66d6912cd2fe39c3e9364940eb92dae8462e5be19e7d98d7ba10894e453f84aa"
		/**
		 * The minimized GraphQL document sent to the server.
		 * The un-minimized version is:
		 *
		 * query DebitOnboardingAccount {
		 *   consumerBankingCustomer {
		 *     id
		 *     accounts(
		 *       type: DEBIT_ACCOUNT
		 *     ) {
		 *       id
		 *     }
		 *   }
		 * }
		 */
		public val OPERATION_DOCUMENT: String =
				"query DebitOnboardingAccount { consumerBankingCustomer { id accounts(type: DEBIT_ACCOUNT) { id } } }"

		public const val OPERATION_NAME: String = "DebitOnboardingAccount"

		/**
		 * Returns Data built from the block, and the resolver fills every field the block leaves
		 * unset; by default the resolver covers the whole schema.
		 */
		public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, DebitOnboardingAccountQuery_ResponseAdapter.Data, DebitOnboardingAccountQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
	}
}
