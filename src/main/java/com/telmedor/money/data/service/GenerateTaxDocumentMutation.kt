/*
 * Describes a GraphQL mutation that sends a GenerateTaxFormDocumentUrlInput and gets back a URL
 * for a tax form document together with its expiry time. The Apollo runtime sends id(), name() and
 * document(), then calls serializeVariables, which hands the input to the variables adapter. It
 * reads the reply into Data through adapter(). The companion Data function builds Data values
 * without a server, using a fake resolver, and rootField() describes the response shape.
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
import com.telmedor.money.data.service.adapter.GenerateTaxDocumentMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.GenerateTaxDocumentMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GenerateTaxDocumentMutationSelections
import com.telmedor.money.data.service.type.GenerateTaxFormDocumentUrlInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * As a data class, it takes equals and hashCode from input, so two mutations with equal inputs
 * count as the same request.
 */
data class GenerateTaxDocumentMutation(
    val input: GenerateTaxFormDocumentUrlInput
) : Mutation<GenerateTaxDocumentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passes this whole mutation rather than just input, so the adapter reads input from it;
        // withDefaultValues is passed on unchanged.
        GenerateTaxDocumentMutation_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GenerateTaxDocumentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = com.telmedor.money.data.service.type.Mutation.type)
            .selections(GenerateTaxDocumentMutationSelections.__root)
            .build()

    companion object {
        const val OPERATION_ID: String =
                "fef75575bf24bfaf1850f4a3f0decb1795968217e5b7eed7ca607b79fc0b8c75"

        const val OPERATION_NAME: String = "GenerateTaxDocument"

        // The backslash stops Kotlin from treating $input as a string template, so the server
        // receives the literal GraphQL variable, declared non-null with "!".
        val OPERATION_DOCUMENT: String
            get() =
                    "mutation GenerateTaxDocument(\$input: GenerateTaxFormDocumentUrlInput!) { generateTaxFormDocumentUrl(input: \$input) { expiresAt url } }"

        // Works like the builder for any mutation: fields set in block are kept, the resolver
        // fills the rest, and the result is cast to Data.
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: `MutationBuilder`.() -> Unit = {},
        ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
                GenerateTaxDocumentMutation_ResponseAdapter.Data,
                GenerateTaxDocumentMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters) as Data
    }

    data class Data(
        val generateTaxFormDocumentUrl: GenerateTaxFormDocumentUrl?,
    ) : Mutation.Data

    /**
     * expiresAt is typed as a Joda DateTime rather than a string. Both fields are nullable, so a
     * reply can carry a URL with no expiry, or neither.
     */
    data class GenerateTaxFormDocumentUrl(
        val expiresAt: DateTime?,
        val url: kotlin.String?,
    )
}
