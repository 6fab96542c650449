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
import com.telmedor.money.data.service.adapter.ActivateConsumerBankingCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ActivateConsumerBankingCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ActivateConsumerBankingCardMutationSelections
import com.telmedor.money.data.service.type.ActivateConsumerBankingCardInput
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Activates a debit card.
 */
public data class ActivateConsumerBankingCardMutation(
  public val input: ActivateConsumerBankingCardInput,
) : Mutation<ActivateConsumerBankingCardMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Suppress("USELESS_CAST")
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ActivateConsumerBankingCardMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  public override fun adapter(): Adapter<Data> =
      ActivateConsumerBankingCardMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(ActivateConsumerBankingCardMutationSelections.__root)
      .build()

  /**
   * Activates a debit card.
   *
   * @param activateConsumerBankingCard Activates a debit card.
   */
  public data class Data(
    public val activateConsumerBankingCard: ActivateConsumerBankingCard?,
  ) : Mutation.Data

  /**
   * Response payload for `activateConsumerBankingCard`.
   *
   * @param card The resulting debit card.
   * @param errors Structured errors.
   */
  public data class ActivateConsumerBankingCard(
    public val card: Card?,
    public val errors: List<Error>?,
  )

  /**
   * Both fields are non-null. Every error entry carries its __typename, and its code and message
   * are read through the fragment.
   */
  public data class Error(
    public val __typename: String,
    public val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  /**
   * The resulting debit card.
   *
   * @param id The card's id.
   * @param status The card's current status.
   */
  public data class Card(
    public val id: String,
    public val status: DebitCardStatusType?,
  )

  public companion object {
    /**
     * Must stay paired with OPERATION_DOCUMENT. Apollo can send this id in place of the document
     * text, so editing the document without a matching id change leaves the two out of step.
     */
    public const val OPERATION_ID: String =
        "5026aea3d896112580fc081b717aec271dcf0fef84732dc6f52cddb816f661dd"

    /**
     * The fragment definition is appended after the operation because the errors selection spreads
     * ConsumerBankingErrorFields. Dropping it makes the document invalid. __typename is selected
     * so each error can be matched against the fragment's type condition.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation ActivateConsumerBankingCard(\$input: ActivateConsumerBankingCardInput!) { activateConsumerBankingCard(input: \$input) { card { id status } errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    public const val OPERATION_NAME: String = "ActivateConsumerBankingCard"

    /**
     * Builds a Data for tests from the fields set in block. Fields left unset are filled by
     * resolver, which by default produces fake values drawn from the whole schema.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: MutationBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ActivateConsumerBankingCardMutation_ResponseAdapter.Data,
      ActivateConsumerBankingCardMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
