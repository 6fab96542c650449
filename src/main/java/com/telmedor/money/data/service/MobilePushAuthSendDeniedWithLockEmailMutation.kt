/*
 * Defines one GraphQL mutation for Apollo Kotlin that sends a single transactionUuid and reads
 * back an unlock token, a user id and a list of user errors. Apollo reads the operation's identity
 * from id(), name() and document(), writes the variables through serializeVariables, and parses
 * the JSON reply with the adapter from adapter() into the nested Data classes. rootField describes
 * the selected fields from the "data" root downward. The companion object keeps the operation
 * constants and a builder of fake Data for tests.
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
import com.telmedor.money.data.service.adapter.MobilePushAuthSendDeniedWithLockEmailMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.MobilePushAuthSendDeniedWithLockEmailMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MobilePushAuthSendDeniedWithLockEmailMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * transactionUuid is the operation's only variable and, being a non-null String, matches the
 * String! type declared in the document.
 */
data class MobilePushAuthSendDeniedWithLockEmailMutation(
    val transactionUuid: String,
) : Mutation<MobilePushAuthSendDeniedWithLockEmailMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The generated variables adapter writes transactionUuid into the JSON variables object,
        // and the withDefaultValues flag is passed through unchanged.
        MobilePushAuthSendDeniedWithLockEmailMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads and writes a JSON object rather than a
     * bare value.
     */
    override fun adapter(): Adapter<Data> = MobilePushAuthSendDeniedWithLockEmailMutation_ResponseAdapter.Data.obj()

    /**
     * The selection tree under the "data" root, typed as the schema's Mutation type, must match
     * the fields in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            com.telmedor.money.data.service.type.Mutation.type,
        ).selections(MobilePushAuthSendDeniedWithLockEmailMutationSelections.__root)
            .build()

    /**
     * The mutation result is nullable, so callers must handle a reply whose field is null.
     */
    data class Data(val mobilePushAuthSendDeniedWithLockEmail: MobilePushAuthSendDeniedWithLockEmail?) : Mutation.Data

    /**
     * Only unlockToken may be null, while userErrors is always a list, though that list may be
     * empty.
     */
    data class MobilePushAuthSendDeniedWithLockEmail(
        val unlockToken: String?,
        val userId: String,
        val userErrors: List<UserError>,
    )

    data class UserError(
        val argument: String,
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "89619217068246b75c838877d3dd7135f608c107b76c0f86ec6a3b805550ae40"

        const val OPERATION_NAME: String = "MobilePushAuthSendDeniedWithLockEmail"

        /**
         * The getter builds the string on every access, and ${'$'} writes a literal dollar sign so
         * Kotlin does not read $transactionUuid as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation MobilePushAuthSendDeniedWithLockEmail(${'$'}transactionUuid: String!) { mobilePushAuthSendDeniedWithLockEmail(input: { transactionUuid: ${'$'}transactionUuid } ) { unlockToken userId userErrors { argument message } } }"

        // Builds fake response data from the schema, e.g. for tests.
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = {},
        ): Data =
            buildData(
                com.telmedor.money.data.service.type.Mutation,
                block,
                MobilePushAuthSendDeniedWithLockEmailMutation_ResponseAdapter.Data,
                MobilePushAuthSendDeniedWithLockEmailMutationSelections.__root,
                "Mutation",
                resolver,
                __CustomScalarAdapters,
            )
    }
}
