/*
 * Describes the MarkNewUserExperienceSeen GraphQL mutation, which takes no arguments, for the
 * Apollo client. The client gets the request from id, document and name. It uses rootField to walk
 * the selection set under the Mutation type and adapter to read the response JSON into Data. In
 * Data, the nested SaveWalletNewUserExperience holds an optional list of errors, and each error
 * carries the BankingBridgeErrorFields fragment. The companion's Data function builds response
 * objects from a fake resolver, with no server needed. Instances keep no state.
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
import com.telmedor.money.data.service.adapter.MarkNewUserExperienceSeenMutation_ResponseAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MarkNewUserExperienceSeenMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class MarkNewUserExperienceSeenMutation : Mutation<MarkNewUserExperienceSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MarkNewUserExperienceSeenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.telmedor.money.data.service.type.Mutation.type).selections(MarkNewUserExperienceSeenMutationSelections.__root).build()
  }

  /**
   * Empty because the operation declares no variables, so nothing is ever written, whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Having no fields, every instance stands for the same request, so equality compares only the
   * class and matches the class-based hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * saveWalletNewUserExperience is nullable and so is its errors list, so callers must treat a
   * null field, a null list and an empty list as three separate cases.
   */
  data class Data(
    val saveWalletNewUserExperience: SaveWalletNewUserExperience?
  ) : Mutation.Data

  data class SaveWalletNewUserExperience(
    val errors: List<Error>?
  )

  /**
   * __typename keeps the concrete error type's name, while bankingBridgeErrorFields holds the code
   * and message read from the same JSON object.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "86f7443041b16f008bf4a570befd3d8ec68bfc8e1aff604fd9164cfee7267fff"

    /**
     * The fragment definition follows the operation because the selection spreads
     * BankingBridgeErrorFields and the document must define it to be valid.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation MarkNewUserExperienceSeen { saveWalletNewUserExperience { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    const val OPERATION_NAME: String = "MarkNewUserExperienceSeen"

    /**
     * Fields not set in block are filled by the resolver, which by default covers the whole
     * schema; the result goes through the same adapter and root selections as a real response.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() ->
        Unit = {}): MarkNewUserExperienceSeenMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        MarkNewUserExperienceSeenMutation_ResponseAdapter.Data,
        MarkNewUserExperienceSeenMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
