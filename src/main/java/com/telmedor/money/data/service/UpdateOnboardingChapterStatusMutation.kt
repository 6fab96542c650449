/*
 * Defines a GraphQL mutation that sends an UpdateOnboardingChapterStatusInput and reads back
 * either user errors or the updated onboarding chapter statuses. The operation supplies its id,
 * document text and name, hands variable writing to the generated variables adapter, and hands
 * response parsing to the generated response adapter, which yields the nested Data classes. The
 * companion holds the operation constants and a factory that builds Data from a fake resolver
 * instead of a server response.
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
import com.telmedor.money.data.service.adapter.UpdateOnboardingChapterStatusMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateOnboardingChapterStatusMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ChapterStatusFields
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateOnboardingChapterStatusMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateOnboardingChapterStatusInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class UpdateOnboardingChapterStatusMutation(
  public val `input`: UpdateOnboardingChapterStatusInput,
) : Mutation<UpdateOnboardingChapterStatusMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can write the input field; withDefaultValues is passed
    // through unchanged.
    UpdateOnboardingChapterStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the Data adapter into one that reads the response's data JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      UpdateOnboardingChapterStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response's selection tree, rooted at a field named data of the schema's Mutation
   * type.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      )
      .selections(UpdateOnboardingChapterStatusMutationSelections.__root)
      .build()

  /**
   * Null when the server returns no value for the mutation field.
   */
  public data class Data(
    public val updateOnboardingChapterStatus: UpdateOnboardingChapterStatus?,
  ) : Mutation.Data

  /**
   * Either list may be null, so callers must check both rather than assume one is set.
   */
  public data class UpdateOnboardingChapterStatus(
    public val errors: List<Error>?,
    public val onboardingChapterStatuses: List<OnboardingChapterStatus>?,
  )

  /**
   * The fragment's argument and message fields sit in userErrorFields next to the typename.
   */
  public data class Error(
    public val __typename: String,
    public val userErrorFields: UserErrorFields,
  )

  public data class OnboardingChapterStatus(
    public val __typename: String,
    public val chapterStatusFields: ChapterStatusFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "875522ad97b5712772cd39b0cb5619b9b034ab57bb8d20b13099446520962838"

    /**
     * The ${'$'} templates put a literal dollar sign into the variable name, and both fragment
     * definitions are appended so the spreads in the selection set resolve.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateOnboardingChapterStatus(${'$'}input: UpdateOnboardingChapterStatusInput!)" +
            " { updateOnboardingChapterStatus(input: ${'$'}input) { errors { __typename ...UserErrorFields }" +
            " onboardingChapterStatuses { __typename ...ChapterStatusFields } } }  fragment UserErrorFields on UserError {" +
            " argument message }  fragment ChapterStatusFields on ChapterStatus { estimate status title type urlLink {" +
            " type url } }"

    public const val OPERATION_NAME: String = "UpdateOnboardingChapterStatus"

    /**
     * Fields set in block on the MutationBuilder are kept, and the resolver, by default built over
     * all schema types, fills in the rest before the result is read through the same response
     * adapter.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UpdateOnboardingChapterStatusMutation_ResponseAdapter.Data,
      UpdateOnboardingChapterStatusMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
