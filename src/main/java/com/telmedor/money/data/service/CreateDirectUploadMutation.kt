/*
 * Defines a GraphQL mutation that asks the server to create a direct upload from a
 * CreateDirectUploadInput. The response is either an upload URL with headers and a blob signed id,
 * or an error key with messages. The Apollo runtime reads id(), document() and name() to build the
 * request, serializeVariables to write the input, and adapter() with rootField() to turn the
 * response into Data. The companion Data factory builds fake responses from the schema without any
 * network call.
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
import com.telmedor.money.data.service.adapter.CreateDirectUploadMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateDirectUploadMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateDirectUploadMutationSelections
import com.telmedor.money.data.service.type.CreateDirectUploadInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateDirectUploadMutation(
    val input: CreateDirectUploadInput,
) : Mutation<CreateDirectUploadMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "70ef0e18b8fad513eb7cc4abd8cec05724bd4d8a6a7adc5e154ac0f1192fbdda"

        /**
         * The document picks out each union member's fields through inline fragments plus
         * __typename, so any text change must match the response adapter and selections, which
         * read these fields by name.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation CreateDirectUpload(${'$'}input: CreateDirectUploadInput!) { createDirectUpload(input: ${'$'}input) { __typename ... on CreateDirectUploadSuccess { directUploadUrl directUploadHeaders { key value } blobSignedId } ... on CreateDirectUploadError { key messages } } }"

        const val OPERATION_NAME: String = "CreateDirectUpload"

        /**
         * Fields set in block go on a MutationBuilder, the resolver fills unset fields from schema
         * types, and the response adapter then reads the result through the root selections.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = { },
        ): CreateDirectUploadMutation.Data =
            buildData(
                com.telmedor.money.data.service.type.Mutation.Companion,
                block,
                CreateDirectUploadMutation_ResponseAdapter.Data,
                CreateDirectUploadMutationSelections.__root,
                "Mutation",
                resolver,
                __CustomScalarAdapters,
            )
    }

    /**
     * createDirectUpload is nullable, so a null payload still parses as valid Data.
     */
    data class Data(
        val createDirectUpload: CreateDirectUpload?,
    ) : Mutation.Data

    /**
     * The fragment fields are nullable, so the fragment whose type matches __typename is the one
     * expected to carry data.
     */
    data class CreateDirectUpload(
        val __typename: String,
        val onCreateDirectUploadSuccess: OnCreateDirectUploadSuccess?,
        val onCreateDirectUploadError: OnCreateDirectUploadError?,
    )

    data class OnCreateDirectUploadSuccess(
        val directUploadUrl: String,
        val directUploadHeaders: List<DirectUploadHeader>,
        val blobSignedId: String,
    )

    data class DirectUploadHeader(
        val key: String,
        val value: String,
    )

    data class OnCreateDirectUploadError(
        val key: String,
        val messages: List<String>,
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The adapter gets this operation so it can read input, and withDefaultValues is passed
     * through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        CreateDirectUploadMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> = CreateDirectUploadMutation_ResponseAdapter.Data.obj()

    /**
     * The root "data" field uses the same selections as the Data factory, so both describe one
     * response shape.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Mutation.type,
        )
            .selections(CreateDirectUploadMutationSelections.__root)
            .build()
}
