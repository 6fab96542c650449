/*
 * Defines a parameterless GraphQL query that reads the consumer banking program's instant transfer
 * limits: daily and monthly minimum and maximum amounts, plus a per-day volume. The Apollo runtime
 * sends it using OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME and decodes replies with the
 * generated response adapter into Data → ConsumerBankingProgram → InstantTransferLimits.
 * rootField() gives the same selection tree to the cache. The companion Data builder produces fake
 * replies for tests, and blank fields are filled by a resolver over the whole schema.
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
import com.telmedor.money.data.service.adapter.InstantPayTransferLimitsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantPayTransferLimitsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class InstantPayTransferLimitsQuery : Query<InstantPayTransferLimitsQuery.Data> {
    companion object {
        /**
         * Returned as-is by id(); nothing in this class computes or checks it.
         */
        const val OPERATION_ID: String = "886971168785745195f4a69f57c7bdb355a274e94db5bb4678fece4a68c1f1d5"

        const val OPERATION_NAME: String = "InstantPayTransferLimits"

        /**
         * The five requested fields line up one-to-one with the properties of
         * InstantTransferLimits.
         */
        val OPERATION_DOCUMENT: String
            get() = "query InstantPayTransferLimits { consumerBankingProgram { instantTransferLimits { dailyMaximumAmount dailyMinimumAmount monthlyMaximumAmount monthlyMinimumAmount volumePerDay } } }"

        // Builds fake response data with the given resolver.
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {},
        ): Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            InstantPayTransferLimitsQuery_ResponseAdapter.Data,
            InstantPayTransferLimitsQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters,
        )
    }

    /**
     * Two instances are always equal because the query carries no arguments that could tell them
     * apart, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Parsing goes through obj(), which makes the generated Data adapter read one complete JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = InstantPayTransferLimitsQuery_ResponseAdapter.Data.obj()

    /**
     * The tree is rooted at a field called "data" of the Query type, the same level at which the
     * response adapter starts reading.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
            .selections(InstantPayTransferLimitsQuerySelections.__root)
            .build()

    /**
     * No variables exist, so this writes nothing to the writer.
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
     * The four amounts are Double and volumePerDay is an Int. A non-null type means each limit
     * must be present for a Data value to exist.
     */
    data class InstantTransferLimits(
        val dailyMaximumAmount: Double,
        val dailyMinimumAmount: Double,
        val monthlyMaximumAmount: Double,
        val monthlyMinimumAmount: Double,
        val volumePerDay: Int,
    )

    data class ConsumerBankingProgram(
        val instantTransferLimits: InstantTransferLimits,
    )
}
