/*
 * Describes for the Apollo runtime the result of the editAccountMetadata mutation: an optional
 * list of typed errors and a success flag. __root holds the mutation field and its argument, with
 * __editAccountMetadata and __errors declared above it so they are initialized first.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.EditAccountMetadataPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

object EditSavingsAccountMutationSelections {
    /**
     * __typename lets the runtime decide whether the ConsumerBankingError fragment applies, since
     * that name is its only possible type.
     */
    private val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingError",
            possibleTypes = listOf("ConsumerBankingError")
        ).selections(ConsumerBankingErrorFieldsSelections.__root).build()
    )

    /**
     * errors is [ConsumerBankingError!] and success is nullable, so a reader may see a null list,
     * a null flag, or both.
     */
    private val __editAccountMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = ConsumerBankingError.type.notNull().list()
        ).selections(__errors).build(),
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The whole input object comes from a single variable named input, so its shape is set by the
     * value sent with the operation rather than by keys listed here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "editAccountMetadata",
            type = EditAccountMetadataPayload.type
        ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__editAccountMetadata_input)
                .value(CompiledVariable("input")).build()
        )).selections(__editAccountMetadata).build()
    )
}
