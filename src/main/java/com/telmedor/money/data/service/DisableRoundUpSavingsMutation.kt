/*
 * Declares the DisableRoundUpSavings GraphQL mutation as an Apollo operation and types the
 * response it can return. The operation's id, name and document text come from the companion
 * object's constants. The response adapter and root selections turn the JSON reply into the nested
 * data classes below. The result is either a success carrying the customer's round-up status or a
 * user error with a message and suggestion.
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
import com.telmedor.money.data.service.adapter.DisableRoundUpSavingsMutation_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DisableRoundUpSavingsMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class DisableRoundUpSavingsMutation : Mutation<DisableRoundUpSavingsMutation.Data> {

  /**
   * An instance holds no state, so every instance equals every other, and hashCode agrees by
   * hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DisableRoundUpSavingsMutation_ResponseAdapter.Data.obj()

  // The schema's Mutation type, not Apollo's Mutation interface
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Mutation.type)
      .selections(DisableRoundUpSavingsMutationSelections.__root)
      .build()

  /**
   * The document declares no variables, so nothing is written here whatever withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }
  companion object {
    const val OPERATION_NAME: String = "DisableRoundUpSavings"

    const val OPERATION_ID: String =
        "249e4ea8f303f0575bce15786d4718afd890dae96f98c9fbeecc11b1a9454edf"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DisableRoundUpSavings { disableRoundUpSavings { __typename ... on DisableRoundUpSavingsSuccess { consumerBankingCustomer { roundUpSavings { status { pauseReason type } } } } ... on ConsumerBankingUserError { __typename ...ConsumerBankingUserErrorFields } } }  fragment ConsumerBankingUserErrorFields on ConsumerBankingUserError { message suggestion }"

    /**
     * Builds a Data from values set in the MutationBuilder block, with the resolver filling in any
     * field left unset. By default the resolver uses DefaultFakeResolver over the whole schema.
     * The result is read through the same response adapter and root selections as a real reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        DisableRoundUpSavingsMutation_ResponseAdapter.Data, DisableRoundUpSavingsMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)}

  data class ConsumerBankingCustomer(
    val roundUpSavings: RoundUpSavings?,
  )

  data class Data(
    val disableRoundUpSavings: DisableRoundUpSavings,
  ) : Mutation.Data

  data class RoundUpSavings(
    val status: Status?,
  )

  /**
   * The document selects each branch only under an `... on` type condition, so both branch fields
   * are nullable and __typename tells which type was returned.
   */
  data class DisableRoundUpSavings(
    val __typename: String,
    val onDisableRoundUpSavingsSuccess: OnDisableRoundUpSavingsSuccess?,
    val onConsumerBankingUserError: OnConsumerBankingUserError?,
  )

  data class OnDisableRoundUpSavingsSuccess(
    val consumerBankingCustomer: ConsumerBankingCustomer,
  )

  /**
   * Its message and suggestion sit in the shared ConsumerBankingUserErrorFields fragment, not
   * directly on this class.
   */
  data class OnConsumerBankingUserError(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  /**
   * Both fields are nullable, so a returned status may omit the pause reason, the type or both.
   */
  data class Status(
    val pauseReason: RoundUpSavingsPausedType?,
    val type: RoundUpSavingsStatusType?,
  )
}
