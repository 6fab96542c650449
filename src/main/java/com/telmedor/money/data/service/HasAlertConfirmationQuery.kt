/*
 * Describes the GraphQL query that asks whether an alert confirmation is active for one category.
 * The query text, id and name come from companion constants. A variables adapter writes the
 * category variable, and a response adapter reads the reply into Data.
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
import com.telmedor.money.data.service.adapter.HasAlertConfirmationQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.HasAlertConfirmationQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.HasAlertConfirmationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class HasAlertConfirmationQuery(
    val category: String,
) : Query<HasAlertConfirmationQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing the category variable is delegated to the variables adapter, and
        // withDefaultValues is passed through unchanged.
        HasAlertConfirmationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = HasAlertConfirmationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
        .selections(HasAlertConfirmationQuerySelections.__root)
        .build()

    /**
     * The field is nullable, so a null in the reply gives null rather than false.
     */
    data class Data(
        val hasActiveAlertConfirmation: Boolean?,
    ) : Query.Data

    companion object {
        /**
         * id() returns this value, and Apollo uses it to identify the operation, for example for
         * persisted queries.
         */
        const val OPERATION_ID: String = "181c9e9bd7d4747b061afb81407de2c464f34e8004dbd574e9513660ded13728"

        /**
         * ${'$'} yields a literal dollar sign, so the text reads query
         * HasAlertConfirmationQuery($category: String!) and is not treated as a Kotlin template.
         */
        @Suppress("ktlint")
        val OPERATION_DOCUMENT: String
            get() = "query HasAlertConfirmationQuery(${'$'}category: String!) { " +
                "hasActiveAlertConfirmation: hasActiveAlertConfirmation(category: ${'$'}category) }"

        const val OPERATION_NAME: String = "HasAlertConfirmationQuery"

        /**
         * Builds a Data for tests with no server. Fields set in block on QueryBuilder are kept,
         * and the resolver fills the rest with fake values taken from the whole schema.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            HasAlertConfirmationQuery_ResponseAdapter.Data,
            HasAlertConfirmationQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters
        )
    }
}
