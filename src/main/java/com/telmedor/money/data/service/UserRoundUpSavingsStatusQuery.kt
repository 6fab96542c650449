/*
 * Defines a GraphQL query with no variables that reads the consumer banking customer's round-up
 * savings status, meaning its pause reason and status type. The Apollo runtime sends the operation
 * using document(), id() and name(). It parses the response with the adapter from adapter() into
 * the nested Data classes, following the selections that rootField() names. The companion's Data
 * builder makes test data from a QueryBuilder block and a fake resolver.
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
import com.telmedor.money.data.service.adapter.UserRoundUpSavingsStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UserRoundUpSavingsStatusQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class UserRoundUpSavingsStatusQuery : Query<UserRoundUpSavingsStatusQuery.Data> {
    /**
     * Equality and the hash depend on the class alone, since the query holds no variables, so any
     * two instances are equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UserRoundUpSavingsStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        com.telmedor.money.data.service.type.Query.type
    )
        .selections(UserRoundUpSavingsStatusQuerySelections.__root)
        .build()

    // This operation has no variables to serialize.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Every level is nullable, so callers must check for null at each step from
     * consumerBankingCustomer down to status.
     */
    data class Data(
        val consumerBankingCustomer: ConsumerBankingCustomer?
    ) : Query.Data

    data class ConsumerBankingCustomer(
        val roundUpSavings: RoundUpSavings?
    )

    data class RoundUpSavings(
        val status: Status?
    )

    /**
     * Both fields mirror the status selection in the operation document and can be null
     * independently.
     */
    data class Status(
        val pauseReason: RoundUpSavingsPausedType?,
        val type: RoundUpSavingsStatusType?
    )

    companion object {
        const val OPERATION_ID: String = "53a549d159ca7c67f11a17932de4276580e2bc797c6f6d02a53e01e63765732a"
        const val OPERATION_NAME: String = "UserRoundUpSavingsStatus"
        /**
         * The field nesting in this text matches the nesting of the data classes above, so
         * changing one means changing the other.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UserRoundUpSavingsStatus { consumerBankingCustomer { roundUpSavings { status { pauseReason type } } } }"

        /**
         * With the default empty block, every field value comes from the resolver, which by
         * default covers all schema types.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): UserRoundUpSavingsStatusQuery.Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            UserRoundUpSavingsStatusQuery_ResponseAdapter.Data,
            UserRoundUpSavingsStatusQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters
        )
    }
}
