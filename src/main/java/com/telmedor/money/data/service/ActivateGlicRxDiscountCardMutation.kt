/*
 * Wraps a GraphQL mutation with no arguments that activates a discount card, so the Apollo Kotlin
 * client can send it and parse the reply. With no variables, the class carries no state. It
 * answers the client's calls with fixed strings, writes nothing as variables and reads the reply
 * into `Data` through the generated response adapter. Unlike fields in many generated replies, the
 * payload and its `success` flag are both non-null types. The companion's `Data` builder fills a
 * reply from the same selections for use without a server.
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
import com.telmedor.money.data.service.adapter.ActivateGlicRxDiscountCardMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ActivateGlicRxDiscountCardMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Activates the GLIC Rx discount card for your account.
 */
public class ActivateGlicRxDiscountCardMutation() : Mutation<ActivateGlicRxDiscountCardMutation.Data> {
  /**
   * With no properties to compare, two instances are equal exactly when they have the same runtime
   * class, so all instances of this class are interchangeable.
   */
  public override fun equals(`other`: Any?): Boolean = `other` != null &&
      `other`::class == this::class

  /**
   * Hashes the class alone so equal instances share one hash, as `equals` requires.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables; whatever `writer` is given
   * receives nothing.
   */
  @Suppress("USELESS_CAST")
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  public override fun adapter(): Adapter<Data> =
      ActivateGlicRxDiscountCardMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(ActivateGlicRxDiscountCardMutationSelections.__root)
      .build()

  /**
   * `activateGlicRxDiscountCard` is non-nullable, so a parsed `Data` always carries a payload
   * object.
   */
  public data class Data(
    public val activateGlicRxDiscountCard: ActivateGlicRxDiscountCard,
  ) : Mutation.Data

  /**
   * Response payload for `activateGlicRxDiscountCard`.
   *
   * @param success Whether the card activation was successful.
   */
  public data class ActivateGlicRxDiscountCard(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ce5f178fdbe3db4ab22f5a6860dbeb33a2911bbd81bdda8d67d328bcb56fe36e"

    /**
     * Contains no variable declarations and no fragments, which is why `serializeVariables` has
     * nothing to write.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ActivateGlicRxDiscountCard { activateGlicRxDiscountCard { success } }"

    public const val OPERATION_NAME: String = "ActivateGlicRxDiscountCard"

    /**
     * Uses the same mechanism as other generated builders: `block` sets fields, `resolver`
     * supplies anything left unset, and the result is read through the response adapter using this
     * operation's selections.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: MutationBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ActivateGlicRxDiscountCardMutation_ResponseAdapter.Data,
      ActivateGlicRxDiscountCardMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
