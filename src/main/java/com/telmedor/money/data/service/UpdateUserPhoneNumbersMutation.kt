/*
 * Describes a GraphQL mutation that sends an UpdateUserPhoneNumbersInput and gets back the user's
 * phone numbers together with any user errors. The runtime writes input through the variables
 * adapter, sends OPERATION_DOCUMENT, and decodes the reply with the response adapter into Data,
 * then UpdateUserPhoneNumbers, then lists of UserPhoneNumber and Error. Each list element keeps
 * its __typename beside a fragment object, so fields such as phoneNumber or message are reached
 * through that nested property. The companion's Data builder makes responses without a network
 * call.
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
import com.telmedor.money.data.service.adapter.UpdateUserPhoneNumbersMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateUserPhoneNumbersMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateUserPhoneNumbersMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateUserPhoneNumbersInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateUserPhoneNumbersMutation(
  val input: UpdateUserPhoneNumbersInput,
) : Mutation<UpdateUserPhoneNumbersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UpdateUserPhoneNumbersMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdateUserPhoneNumbersMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateUserPhoneNumbersMutationSelections.__root).build()

  /**
   * Nullable, so the reply may carry no payload at all; callers must check it before reading
   * numbers or errors.
   */
  data class Data(
    val updateUserPhoneNumbers: UpdateUserPhoneNumbers?,
  ) : Mutation.Data

  /**
   * Both lists are nullable and read separately; nothing in this type ties success to one list
   * being present or the other being absent.
   */
  data class UpdateUserPhoneNumbers(
    val userPhoneNumbers: List<UserPhoneNumber>?,
    val errors: List<Error>?,
  )

  /**
   * The fragment fields id, active, phoneNumber and purpose sit in userPhoneNumberFields, decoded
   * from the same JSON object as __typename.
   */
  data class UserPhoneNumber(
    val __typename: String,
    val userPhoneNumberFields: UserPhoneNumberFields,
  )

  /**
   * Holds argument and message through userErrorFields, matching the UserErrorFields fragment
   * spread in the document.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b084d8afc95ad8637026f846859e48c4bd04ac0e6dd0267ca2f26ac3efa895ee"

    public const val OPERATION_NAME: String = "UpdateUserPhoneNumbers"

    /**
     * The text appends both fragment definitions after the mutation because its selections spread
     * them; any field change in a fragment here must agree with the fragment classes the response
     * adapter reads.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateUserPhoneNumbers(${'$'}input: UpdateUserPhoneNumbersInput!) { updateUserPhoneNumbers(input: ${'$'}input) { userPhoneNumbers { __typename ...UserPhoneNumberFields } errors { __typename ...UserErrorFields } } }  fragment UserPhoneNumberFields on UserPhoneNumber { id active phoneNumber purpose }  fragment UserErrorFields on UserError { argument message }"

    /**
     * Works like the query builder but is rooted at the Mutation type; fields left unset in block
     * come from the resolver.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> kotlin.Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        UpdateUserPhoneNumbersMutation_ResponseAdapter.Data,
        UpdateUserPhoneNumbersMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters)
  }
}
