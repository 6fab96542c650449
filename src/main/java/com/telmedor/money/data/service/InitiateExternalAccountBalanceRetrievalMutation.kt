/*
 * Describes the GraphQL mutation that starts retrieving an external account's balance and gets an
 * asynchronous job back. A variables adapter writes the input object as the only variable. A
 * response adapter reads the reply into nested Data, InitiateExternalAccountBalanceRetrieval,
 * AsyncJob and Payload classes that follow the selection set. The job's id, status and
 * maxPollingSeconds arrive through the AsyncJobFields fragment, and the balance sits in the
 * optional payload.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.InitiateExternalAccountBalanceRetrievalMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.InitiateExternalAccountBalanceRetrievalMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.AsyncJobFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InitiateExternalAccountBalanceRetrievalMutationSelections
import com.telmedor.money.data.service.type.ConsumerBankingInitiateExternalAccountBalanceRetrievalInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class InitiateExternalAccountBalanceRetrievalMutation(
    val input: ConsumerBankingInitiateExternalAccountBalanceRetrievalInput,
) : Mutation<InitiateExternalAccountBalanceRetrievalMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing input is delegated to the variables adapter, and withDefaultValues is passed on
        // unchanged.
        InitiateExternalAccountBalanceRetrievalMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = InitiateExternalAccountBalanceRetrievalMutation_ResponseAdapter.Data.obj()

    /**
     * This is the root of the compiled selection tree, typed as the schema's Mutation type, which
     * Apollo walks for this operation's fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
    )
        .selections(InitiateExternalAccountBalanceRetrievalMutationSelections.__root)
        .build()

    /**
     * This is null when the mutation field comes back null in the reply.
     */
    data class Data(
        val initiateExternalAccountBalanceRetrieval: InitiateExternalAccountBalanceRetrieval?,
    ) : Mutation.Data

    data class InitiateExternalAccountBalanceRetrieval(
        val asyncJob: AsyncJob,
    )

    /**
     * __typename is selected alongside the fragment, and asyncJobFields holds that fragment's
     * fields read from the same job object. payload is nullable, so code that reads it must handle
     * its absence.
     */
    data class AsyncJob(
        val __typename: String,
        val payload: Payload?,
        val asyncJobFields: AsyncJobFields,
    )

    /**
     * availableBalance is non-null, so any payload present in the reply always carries a balance.
     */
    data class Payload(
        val availableBalance: Double,
    )

    companion object {
        const val OPERATION_ID: String = "3746d2ad61bf341369177ce7956e93d5130eeabbb3d5efab0f945226dfe7ebe0"

        /**
         * The text ends with the AsyncJobFields fragment definition that ...AsyncJobFields refers
         * to. Removing that definition would leave the spread undefined in the document.
         */
        @Suppress("ktlint")
        val OPERATION_DOCUMENT: String
            get() = "mutation InitiateExternalAccountBalanceRetrieval(${'$'}input: ConsumerBankingInitiateExternalAccountBalanceRetrievalInput!) { " +
                "initiateExternalAccountBalanceRetrieval(input: ${'$'}input) { " +
                "asyncJob { " +
                "__typename ...AsyncJobFields payload { " +
                "availableBalance } } } }  " +
                "fragment AsyncJobFields on ConsumerBankingAsyncJob { " +
                "id status maxPollingSeconds }"

        /**
         * This matches the operation name in the document, which lacks the Mutation suffix of the
         * class name.
         */
        const val OPERATION_NAME: String = "InitiateExternalAccountBalanceRetrieval"

        /**
         * Builds a Data for tests. Fields set in block on MutationBuilder are kept, and the
         * resolver fills every unset field with fake values from the schema.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = {},
        ): Data = buildData(
            com.telmedor.money.data.service.type.Mutation,
            block,
            InitiateExternalAccountBalanceRetrievalMutation_ResponseAdapter.Data,
            InitiateExternalAccountBalanceRetrievalMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters
        )
    }
}
