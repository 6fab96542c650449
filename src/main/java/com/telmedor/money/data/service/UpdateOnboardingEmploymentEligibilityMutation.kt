/*
 * Wraps one GraphQL mutation for Apollo Kotlin: the instance holds the input, and Apollo asks it
 * for the operation id, document text and name. Apollo then calls serializeVariables to write the
 * input as JSON, and uses adapter to parse the reply into Data. The reply nests Data, then
 * UpdateOnboardingEmploymentEligibility, then a list of Error, each carrying __typename and the
 * UserErrorFields fragment. The companion's Data function builds the same Data tree locally,
 * through the same adapter and selections, without a server.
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
import com.telmedor.money.data.service.adapter.UpdateOnboardingEmploymentEligibilityMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateOnboardingEmploymentEligibilityMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateOnboardingEmploymentEligibilityMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateOnboardingEmploymentEligibilityInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The single required input is the only constructor property, so equals and hashCode depend on it
 * alone.
 */
data class UpdateOnboardingEmploymentEligibilityMutation(
  val `input`: UpdateOnboardingEmploymentEligibilityInput,
) : Mutation<UpdateOnboardingEmploymentEligibilityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates writing `input` to the variables adapter, passing withDefaultValues through
    // unchanged.
    UpdateOnboardingEmploymentEligibilityMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateOnboardingEmploymentEligibilityMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as Mutation, and its selections come from __root,
   * which mirrors the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateOnboardingEmploymentEligibilityMutationSelections.__root).build()

  data class Data(
    val updateOnboardingEmploymentEligibility: UpdateOnboardingEmploymentEligibility?,
  ) : Mutation.Data

  data class UpdateOnboardingEmploymentEligibility(
    val errors: List<Error>?,
  )

  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  companion object {
    /**
     * Returned by id(), so the operation can be named by this value instead of the full text.
     */
    const val OPERATION_ID: String =
        "d0bb55b33c312060449f4033ca9c739d29c03e90f5e938e51a7b490e18e7b118"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateOnboardingEmploymentEligibility($input: UpdateOnboardingEmploymentEligibilityInput!) {
     *   updateOnboardingEmploymentEligibility(input: $input) {
     *     errors {
     *       __typename
     *       ...UserErrorFields
     *     }
     *   }
     * }
     *
     * fragment UserErrorFields on UserError {
     *   argument
     *   message
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateOnboardingEmploymentEligibility(\$input: UpdateOnboardingEmploymentEligibilityInput!) { updateOnboardingEmploymentEligibility(input: \$input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateOnboardingEmploymentEligibility"

    /**
     * The block sets fields through MutationBuilder, and the resolver fills any field left unset;
     * by default it draws on every type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data {
      // Reuses the real response adapter and root selections, so built Data has the same shape as
      // parsed replies.
      return buildData(
          com.telmedor.money.data.service.type.Mutation,
          block,
          UpdateOnboardingEmploymentEligibilityMutation_ResponseAdapter.Data,
          UpdateOnboardingEmploymentEligibilityMutationSelections.__root,
          "Mutation",
          resolver,
          __CustomScalarAdapters,
      )
    }
  }
}
