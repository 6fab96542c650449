/*
 * Defines one GraphQL mutation that sends a SetEmployeeSpendingAccountReferralAttributionInput and
 * reads back an optional result with a success flag. Apollo serializes the input through
 * serializeVariables, sends the operation by its id or document text, then decodes the JSON reply
 * through adapter() into Data. rootField pairs the Mutation schema type with the same selection
 * set the companion Data builder uses to produce fake responses.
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
import com.telmedor.money.data.service.adapter.SetEmployeeSpendingAccountReferralAttributionMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SetEmployeeSpendingAccountReferralAttributionMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SetEmployeeSpendingAccountReferralAttributionMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SetEmployeeSpendingAccountReferralAttributionInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class SetEmployeeSpendingAccountReferralAttributionMutation(
    val input: SetEmployeeSpendingAccountReferralAttributionInput,
) : Mutation<SetEmployeeSpendingAccountReferralAttributionMutation.Data> {
    override fun id(): String =
        OPERATION_ID

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    /**
     * Writes the input as the JSON variables object; withDefaultValues tells the variables adapter
     * whether to also write values the schema would default.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SetEmployeeSpendingAccountReferralAttributionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the object adapter so the response is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        SetEmployeeSpendingAccountReferralAttributionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Mutation.type
        )
            .selections(SetEmployeeSpendingAccountReferralAttributionMutationSelections.__root)
            .build()

    /**
     * The field is nullable, so a reply of null for setEmployeeSpendingAccountReferralAttribution
     * decodes to null rather than failing.
     */
    data class Data(
        val setEmployeeSpendingAccountReferralAttribution: SetEmployeeSpendingAccountReferralAttribution?,
    ) : Mutation.Data

    data class SetEmployeeSpendingAccountReferralAttribution(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String =
            "30330fb1ee78137002c3ba3abe0ab04cc59c7b7d896ea389bb546173a06758ed"

        const val OPERATION_NAME: String = "SetEmployeeSpendingAccountReferralAttribution"

        /**
         * The ${'$'} template puts a literal dollar sign in the text, so the document declares the
         * variable $input.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetEmployeeSpendingAccountReferralAttribution(${'$'}input: SetEmployeeSpendingAccountReferralAttributionInput!) { setEmployeeSpendingAccountReferralAttribution(input: ${'$'}input) { success } }"

        /**
         * Builds a Data without a server: fields set in block are kept, and the resolver fills the
         * others with values from the schema, using "Mutation" as the typename.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = {},
        ): Data = buildData(
            com.telmedor.money.data.service.type.Mutation,
            block,
            SetEmployeeSpendingAccountReferralAttributionMutation_ResponseAdapter.Data,
            SetEmployeeSpendingAccountReferralAttributionMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters,
        )
    }
}
