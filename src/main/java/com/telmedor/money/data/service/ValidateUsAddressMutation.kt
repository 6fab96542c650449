/*
 * Represents one GraphQL mutation that sends a ValidateUsAddressInput and reads back a result
 * whose concrete type decides which of five fragment fields is filled. The Apollo runtime writes
 * the input through serializeVariables and sends the document with its name and id. It then parses
 * the reply with adapter(), guided by the selection tree that rootField() exposes. The nested
 * classes mirror the document's fragments and address selections, and the companion holds the
 * operation strings and a builder that fills Data from a resolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.ValidateUsAddressMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ValidateUsAddressMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ValidateUsAddressMutationSelections
import com.telmedor.money.data.service.type.AddressValidationSuggestedAction
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.ValidateUsAddressInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ValidateUsAddressMutation(
  val input: ValidateUsAddressInput,
) : Mutation<ValidateUsAddressMutation.Data> {
  /**
   * Returns the fixed identifier constant, so every instance reports the same id whatever its
   * input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the adapter can read input; withDefaultValues is forwarded unchanged, leaving
    // the adapter to decide whether defaulted fields are written.
    ValidateUsAddressMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-level Data adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = ValidateUsAddressMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation type; its selections and
   * OPERATION_DOCUMENT describe the same fields, so a change to one must be made in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(ValidateUsAddressMutationSelections.__root)
    .build()

  data class Data(
    val validateUsAddress: ValidateUsAddress,
  ) : Mutation.Data

  /**
   * __typename names the concrete result, and only the fragment whose type condition matches it is
   * filled; for example, ValidateUsAddressResultError fills onValidateUsAddressResultError and
   * leaves the other four null.
   */
  data class ValidateUsAddress(
    val __typename: String,
    val onValidateUsAddressResultConfirmedAddress: OnValidateUsAddressResultConfirmedAddress?,
    val onValidateUsAddressResultInvalidAddress: OnValidateUsAddressResultInvalidAddress?,
    val onValidateUsAddressResultMissingSecondaryNumber:
        OnValidateUsAddressResultMissingSecondaryNumber?,
    val onValidateUsAddressResultUnrecognizedSecondaryNumber:
        OnValidateUsAddressResultUnrecognizedSecondaryNumber?,
    val onValidateUsAddressResultError: OnValidateUsAddressResultError?,
  )

  /**
   * Returns both the address as sent and its standardized form, together with the server's
   * suggestedAction.
   */
  data class OnValidateUsAddressResultConfirmedAddress(
    val inputAddress: InputAddress,
    val standardizedAddress: StandardizedAddress,
    val suggestedAction: AddressValidationSuggestedAction,
  )

  /**
   * Unlike the other address outcomes, this one has no standardizedAddress, so only the address as
   * sent comes back.
   */
  data class OnValidateUsAddressResultInvalidAddress(
    val inputAddress: InputAddress1,
    val suggestedAction: AddressValidationSuggestedAction,
  )

  data class OnValidateUsAddressResultMissingSecondaryNumber(
    val inputAddress: InputAddress2,
    val standardizedAddress: StandardizedAddress1,
    val suggestedAction: AddressValidationSuggestedAction,
  )

  data class OnValidateUsAddressResultUnrecognizedSecondaryNumber(
    val inputAddress: InputAddress3,
    val standardizedAddress: StandardizedAddress2,
    val suggestedAction: AddressValidationSuggestedAction,
  )

  /**
   * message is never null, while suggestion may be absent.
   */
  data class OnValidateUsAddressResultError(
    val message: String,
    val suggestion: String?,
  )

  /**
   * street2 is the only nullable field. The seven address classes share this shape but remain
   * separate types, one per selection in the document, so they cannot be assigned to each other.
   */
  data class InputAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class StandardizedAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class InputAddress1(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class InputAddress2(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class StandardizedAddress1(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class InputAddress3(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class StandardizedAddress2(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "bfeff1daa276bc28878887ca81d5959429cc4e856033c8bd5103a9b9825cbaa7"

    // The dollar signs are escaped so the text keeps the literal $input variable rather than
    // Kotlin string interpolation.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ValidateUsAddress(\$input: ValidateUsAddressInput!) { validateUsAddress(input: \$input) { __typename ... on ValidateUsAddressResultConfirmedAddress { inputAddress { city state street1 street2 zip } standardizedAddress { city state street1 street2 zip } suggestedAction } ... on ValidateUsAddressResultInvalidAddress { inputAddress { city state street1 street2 zip } suggestedAction } ... on ValidateUsAddressResultMissingSecondaryNumber { inputAddress { city state street1 street2 zip } standardizedAddress { city state street1 street2 zip } suggestedAction } ... on ValidateUsAddressResultUnrecognizedSecondaryNumber { inputAddress { city state street1 street2 zip } standardizedAddress { city state street1 street2 zip } suggestedAction } ... on ValidateUsAddressResultError { message suggestion } } }"

    const val OPERATION_NAME: String = "ValidateUsAddress"

    // Builds Data without a server: the block sets fields on a MutationBuilder, and buildData
    // fills unset fields from the resolver, which by default covers the whole schema. It then
    // reads the result through the response adapter with the root selections.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ValidateUsAddressMutation_ResponseAdapter.Data,
      ValidateUsAddressMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
