/*
 * Describes one GraphQL mutation that saves a cash-account onboarding draft, for the Apollo client
 * to run. The client reads the id, document and name from the companion constants and writes the
 * input through the variables adapter. It then parses the reply with the response adapter into
 * Data. Data's one nullable field holds a success flag and an optional list of errors, each
 * carrying the BankingBridgeErrorFields fragment (code and message).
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
import com.telmedor.money.data.service.adapter.SaveCashAccountOnboardingDraftMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SaveCashAccountOnboardingDraftMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SaveCashAccountOnboardingDraftMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SaveCashAccountOnboardingDraftInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class SaveCashAccountOnboardingDraftMutation(
  val input: SaveCashAccountOnboardingDraftInput
) : Mutation<SaveCashAccountOnboardingDraftMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter writes the input value from this instance, and withDefaultValues is
    // passed on unchanged.
    SaveCashAccountOnboardingDraftMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; this is the path that turns the reply
   * into Data.
   */
  override fun adapter(): Adapter<Data> =
      SaveCashAccountOnboardingDraftMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, using the same root
   * selections that the response adapter and the fake Data builder use.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Mutation.type)
      .selections(SaveCashAccountOnboardingDraftMutationSelections.__root).build()

  /**
   * The field is nullable, so a null result from the server leaves no success flag to read.
   */
  data class Data(
    val saveCashAccountOnboardingDraft: SaveCashAccountOnboardingDraft?
  ) : Mutation.Data

  /**
   * success and errors are separate fields and nothing here links them, so a caller must check
   * both.
   */
  data class SaveCashAccountOnboardingDraft(
    val success: Boolean,
    val errors: List<Error>?
  )

  /**
   * __typename names the concrete error type, while the fragment fields are read from the same
   * JSON object.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields
  )

  companion object {
    /**
     * id() returns this fixed string as the operation's identifier, kept separately from the
     * document text.
     */
    const val OPERATION_ID: String =
        "916bcba0d018826f9eee4a18869698dca1fbc06a642092f1325d36cf7f65dc0d"

    /**
     * The escaped \$input keeps Kotlin from templating, so the literal GraphQL variable is sent.
     * The fragment definition follows the operation so that the spread resolves.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SaveCashAccountOnboardingDraft(\$input: SaveCashAccountOnboardingDraftInput!) { saveCashAccountOnboardingDraft(input: \$input) { success errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    /**
     * This must match the operation name inside the document, as GraphQL requires for
     * operationName.
     */
    const val OPERATION_NAME: String = "SaveCashAccountOnboardingDraft"

    // Builds fake response data for tests from the schema's fake resolver
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        SaveCashAccountOnboardingDraftMutation_ResponseAdapter.Data,
        SaveCashAccountOnboardingDraftMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    )
  }
}
