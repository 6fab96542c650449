/*
 * Describes a GraphQL mutation that takes no variables and asks the server for a
 * docvTransactionToken, along with any errors reported inside the payload. The Apollo runtime
 * sends id(), name() and document(), writes no variables, and reads the reply into Data through
 * adapter(). rootField() describes the same response shape for the runtime's field-level
 * processing. The companion Data function builds Data values without a server, using a fake
 * resolver.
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
import com.telmedor.money.data.service.adapter.GenerateDalratixDocvTransactionTokenMutation_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GenerateDalratixDocvTransactionTokenMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class GenerateDalratixDocvTransactionTokenMutation : Mutation<GenerateDalratixDocvTransactionTokenMutation.Data> {
    /**
     * The operation has no variables and no fields, so every instance describes the same request
     * and equality is by class alone: any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Hashes only the class, which matches equals: all instances give the same hash.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the Data response adapter as an Adapter<Data> that reads the whole data object
     * of the reply.
     */
    override fun adapter(): Adapter<Data> = GenerateDalratixDocvTransactionTokenMutation_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Mutation type, and its selections are the
     * same fields that document() requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = com.telmedor.money.data.service.type.Mutation.type)
            .selections(GenerateDalratixDocvTransactionTokenMutationSelections.__root)
            .build()

    /**
     * Left empty because the operation document declares no variables, so nothing is written
     * whatever withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    companion object {
        const val OPERATION_ID: String =
                "3e8d11ca47a7cd36cf73bc5707cbc54a1fbbc9c5ddb73ffbf3d7ba6ba08862aa"

        const val OPERATION_NAME: String = "GenerateDalratixDocvTransactionToken"

        /**
         * Holds the mutation together with the ConsumerBankingErrorFields fragment it spreads; the
         * fragment must travel in the same document for the spread to resolve.
         */
        val OPERATION_DOCUMENT: String
            get() =
                    "mutation GenerateDalratixDocvTransactionToken { generateDalratixDocvTransactionToken { docvTransactionToken errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

        /**
         * Builds Data for tests or previews: block sets fields on a MutationBuilder, the resolver
         * fills any field left unset, and the result is cast to this operation's Data.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: `MutationBuilder`.() -> Unit = {},
        ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
                GenerateDalratixDocvTransactionTokenMutation_ResponseAdapter.Data,
                GenerateDalratixDocvTransactionTokenMutationSelections.__root, "Mutation",
                resolver, __CustomScalarAdapters) as Data
    }

    data class Data(
        val generateDalratixDocvTransactionToken: GenerateDalratixDocvTransactionToken?,
    ) : Mutation.Data

    /**
     * Both fields are nullable, so a payload may carry a token, errors, both or neither, and
     * callers must check each.
     */
    data class GenerateDalratixDocvTransactionToken(
        val docvTransactionToken: kotlin.String?,
        val errors: List<Error>?,
    )

    /**
     * __typename is requested next to the fragment spread, and the fragment's code and message are
     * held in consumerBankingErrorFields rather than as direct fields.
     */
    data class Error(
        val __typename: kotlin.String,
        val consumerBankingErrorFields: ConsumerBankingErrorFields,
    )
}
