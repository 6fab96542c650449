/*
 * Describes one GraphQL mutation that sends an UpdateOnboardingExtrasInput and reads back a
 * payload of user errors and extras, for the Apollo Kotlin runtime. The runtime takes the
 * operation's identifier, text and name from the companion constants. It writes the input through
 * the variables adapter and parses the reply with the response adapter into the nested Data
 * classes. rootField ties that parsing to the shared selection set, and the companion's Data
 * builder reuses the same adapter and selections to produce test data.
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
import com.telmedor.money.data.service.adapter.UpdateOnboardingExtrasMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateOnboardingExtrasMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.OnboardingExtrasFields
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateOnboardingExtrasMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateOnboardingExtrasInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateOnboardingExtrasMutation(
  val input: UpdateOnboardingExtrasInput,
) : Mutation<UpdateOnboardingExtrasMutation.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "8caaf6f57e0ad909660eae49d8cc3f0a61d8fc32088442598efa62c8dea97a49"

    /**
     * A getter rather than a constant, so the string is built on each read; ${'$'} puts a literal
     * dollar sign before input in the query text.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateOnboardingExtras(${'$'}input: UpdateOnboardingExtrasInput!) { updateOnboardingExtras(input: ${'$'}input) { errors { __typename ...UserErrorFields } extras { __typename ...OnboardingExtrasFields } } }  fragment UserErrorFields on UserError { argument message }  fragment OnboardingExtrasFields on Extras { favoriteAnimal favoriteFood favoriteMovie introductionMessage }"

    public const val OPERATION_NAME: String = "UpdateOnboardingExtras"

    /**
     * Applies the MutationBuilder block and lets the resolver supply the remaining values, which
     * by default come from __Schema.all. The result is read through the same response adapter as a
     * real reply, so fake data has the same shape as parsed data.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): UpdateOnboardingExtrasMutation.Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UpdateOnboardingExtrasMutation_ResponseAdapter.Data,
      UpdateOnboardingExtrasMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes writer, this and withDefaultValues through unchanged, so the variables adapter alone
    // decides how the input is written as JSON.
    UpdateOnboardingExtrasMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<UpdateOnboardingExtrasMutation.Data> =
      UpdateOnboardingExtrasMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data", types it as the schema's Mutation, and uses the same __root selections
   * as the Data builder.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(UpdateOnboardingExtrasMutationSelections.__root)
    .build()

  /**
   * updateOnboardingExtras is nullable, so a reply with null in that field parses to Data(null).
   */
  data class Data(
    val updateOnboardingExtras: UpdateOnboardingExtras?,
  ) : Mutation.Data

  data class UpdateOnboardingExtras(
    val errors: List<Error>?,
    val extras: Extras?,
  )

  /**
   * __typename is kept next to the fragment object because the query asks for __typename alongside
   * each fragment spread.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  data class Extras(
    val __typename: String,
    val onboardingExtrasFields: OnboardingExtrasFields,
  )
}
