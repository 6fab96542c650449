/*
 * Defines a parameterless GraphQL query that reads the consumer banking program's instant transfer
 * fee bounds and fee percentage. The Apollo runtime takes the operation's identity and text from
 * id(), document() and name(), parses the JSON reply through adapter() into Data, and uses
 * rootField() to walk the same selections for caching. Data nests ConsumerBankingProgram, which
 * holds InstantTransferFees. The companion Data builder makes fake Data for tests from the same
 * adapter, selections and schema.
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
import com.telmedor.money.data.service.adapter.InstantPayTransferFeesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantPayTransferFeesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.math.BigDecimal

class InstantPayTransferFeesQuery : Query<InstantPayTransferFeesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "ee9fe00e3966c6f90f588636ec13302f612ed39b8c519e9271ad8fd0ee4c3469"

        const val OPERATION_NAME: String = "InstantPayTransferFees"

        /**
         * The text asks for exactly the three fields that InstantTransferFees holds, so any field
         * added here also needs a property there.
         */
        val OPERATION_DOCUMENT: String
            get() = "query InstantPayTransferFees { consumerBankingProgram { instantTransferFees { maximum minimum percentage } } }"

        // Builds fake response data with the given resolver.
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            InstantPayTransferFeesQuery_ResponseAdapter.Data,
            InstantPayTransferFeesQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters,
        )
    }

    /**
     * With no variables, every instance describes the same request, so equality and the hash
     * depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the generated field adapter so that it reads a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = InstantPayTransferFeesQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query, matching the top level of a
     * GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
            .selections(InstantPayTransferFeesQuerySelections.__root)
            .build()

    /**
     * Empty because the query declares no variables, so nothing is written whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit {
    }

    data class Data(
        val consumerBankingProgram: ConsumerBankingProgram,
    ) : Query.Data

    /**
     * Kotlin's non-null types mean a Data value always carries all three fees; percentage stays a
     * BigDecimal so its decimal digits are not rounded into binary as the two Double bounds can
     * be.
     */
    data class InstantTransferFees(
        val maximum: Double,
        val minimum: Double,
        val percentage: BigDecimal,
    )

    data class ConsumerBankingProgram(
        val instantTransferFees: InstantTransferFees,
    )
}
