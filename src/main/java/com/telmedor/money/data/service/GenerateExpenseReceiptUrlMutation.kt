/*
 * Describes one GraphQL mutation, run through the Apollo client, that requests a receipt URL for
 * the expense given by expenseId. The operation's id, document text and name come from constants
 * in the companion object. The variables adapter writes expenseId into the request, and the
 * response adapter reads the reply into Data. Data's single nullable field is narrowed by
 * __typename into either a success result (url and expiry) or a not-found result (key and
 * message). rootField links the selection tree to the schema's Mutation type.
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
import com.telmedor.money.data.service.adapter.GenerateExpenseReceiptUrlMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.GenerateExpenseReceiptUrlMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GenerateExpenseReceiptUrlMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

data class GenerateExpenseReceiptUrlMutation(
    val expenseId: String,
) : Mutation<GenerateExpenseReceiptUrlMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing $expenseId is left to the variables adapter, which also gets the scalar adapters
        // and the withDefaultValues flag unchanged.
        GenerateExpenseReceiptUrlMutation_VariablesAdapter.serializeVariables(writer,
            this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
            GenerateExpenseReceiptUrlMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
    name="data",
    type=com.telmedor.money.data.service.type.Mutation.type 
  ).selections(GenerateExpenseReceiptUrlMutationSelections.__root).build()

    /**
     * This field is nullable, so a null value for the mutation result must be handled by callers.
     */
    data class Data(
        val generateExpenseReceiptUrl: GenerateExpenseReceiptUrl?,
    ) : Mutation.Data

    /**
     * At most one fragment field is non-null, chosen by __typename; for any other type, both are
     * null.
     */
    data class GenerateExpenseReceiptUrl(
        val __typename: String,
        val onGenerateExpenseReceiptUrlSuccess: OnGenerateExpenseReceiptUrlSuccess?,
        val onGenerateExpenseReceiptUrlNotFound: OnGenerateExpenseReceiptUrlNotFound?,
    )

    /**
     * expiresAt is turned into a Joda DateTime by a custom scalar adapter, not read as a plain
     * string.
     */
    data class OnGenerateExpenseReceiptUrlSuccess(
        val url: String,
        val expiresAt: DateTime,
    )

    data class OnGenerateExpenseReceiptUrlNotFound(
        val key: String,
        val message: String,
    )

    companion object {
        /**
         * This id must stay paired with OPERATION_DOCUMENT, because both identify the same
         * operation.
         */
        const val OPERATION_ID: String =
                "88dd89aca68abb2c4bbbf2ac4b18c18c2c6b67aabe55d325769d46886831801a"

        /**
         * The minimized GraphQL document being sent to the server.
         * The un-minimized version is:
         *
         * mutation GenerateExpenseReceiptUrl($expenseId: ID!) {
         *   generateExpenseReceiptUrl(expenseId: $expenseId) {
         *     __typename
         *     ... on GenerateExpenseReceiptUrlSuccess {
         *       url
         *       expiresAt
         *     }
         *     ... on GenerateExpenseReceiptUrlNotFound {
         *       key
         *       message
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation GenerateExpenseReceiptUrl(${'$'}expenseId: ID!) { generateExpenseReceiptUrl(expenseId: ${'$'}expenseId) { __typename ... on GenerateExpenseReceiptUrlSuccess { url expiresAt } ... on GenerateExpenseReceiptUrlNotFound { key message } } }"

        const val OPERATION_NAME: String = "GenerateExpenseReceiptUrl"

        /**
         * Runs block on a MutationBuilder for the Mutation type. The resolver fills any fields the
         * block leaves unset, by default from all schema types, and the built object is cast to
         * Data.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = {},
        ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
                GenerateExpenseReceiptUrlMutation_ResponseAdapter.Data,
                GenerateExpenseReceiptUrlMutationSelections.__root, "Mutation", resolver,
                __CustomScalarAdapters) as Data
    }
}
