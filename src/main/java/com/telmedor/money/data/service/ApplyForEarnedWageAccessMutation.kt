/*
 * Describes a GraphQL mutation, with no variables, that applies for earned wage access and reads
 * back one of three result shapes. The Apollo runtime sends the document (or its id) and parses
 * the JSON reply through the response adapter into Data. The companion's Data builder makes the
 * same Data from a fake resolver without a server, using the same root selections.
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
import com.telmedor.money.data.service.adapter.ApplyForEarnedWageAccessMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ApplyForEarnedWageAccessMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ApplyForEarnedWageAccessMutation : Mutation<ApplyForEarnedWageAccessMutation.Data> {

  /**
   * Any two instances are equal because the operation holds no variables, and hashCode agrees by
   * hashing only the class.
   */
  override fun equals(other: Any?): Boolean = (other != null && this::class == other::class)

  override fun hashCode(): Int = this::class.hashCode()

  override
  fun id(): String = OPERATION_ID

  override
  fun document(): String = OPERATION_DOCUMENT

  override
  fun name(): String = OPERATION_NAME

  override
  /**
   * Empty because the document declares no variables, so there is nothing to write.
   */
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override
  fun adapter(): Adapter<Data> = ApplyForEarnedWageAccessMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Mutation type with the root selection tree, the same tree the companion's
   * Data builder passes to buildData.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Mutation.type).
      selections(ApplyForEarnedWageAccessMutationSelections.__root).build()

  data class Data(
    val applyForEarnedWageAccess: ApplyForEarnedWageAccess
  ) : Mutation.Data

  /**
   * __typename names the concrete result type, and the three nullable fields match the document's
   * three inline fragments, one per possible type.
   */
  data class ApplyForEarnedWageAccess(
    val __typename: String,
    val onApplyForEarnedWageAccessFail: OnApplyForEarnedWageAccessFail?,
    val onApplyForEarnedWageAccessSuccess: OnApplyForEarnedWageAccessSuccess?,
    val onBankingBridgeUserError: OnBankingBridgeUserError?
  )

  data class OnApplyForEarnedWageAccessFail(
    val message: String,
    val suggestion: String?
  )

  data class OnApplyForEarnedWageAccessSuccess(
    val embedUrl: String
  )

  data class OnBankingBridgeUserError(
    val message: String,
    val suggestion: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "72c25f663a4bedd81fffd2bffa1b70a5a0c171d2b29c491bdda32b669ef3c05f"

    val OPERATION_DOCUMENT: String
      get() = "mutation ApplyForEarnedWageAccess { applyForEarnedWageAccess { __typename ... on ApplyForEarnedWageAccessFail { message suggestion } ... on ApplyForEarnedWageAccessSuccess { embedUrl } ... on BankingBridgeUserError { message suggestion } } }"

    const val OPERATION_NAME: String = "ApplyForEarnedWageAccess"

    /**
     * Fields set in block are kept and the resolver invents the rest, then the result is read
     * through the response adapter into Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
          com.telmedor.money.data.service.type.Mutation.Companion,
          block,
          ApplyForEarnedWageAccessMutation_ResponseAdapter.Data,
          ApplyForEarnedWageAccessMutationSelections.__root,
          "Mutation",
          resolver,
          __CustomScalarAdapters
        )
  }
}
