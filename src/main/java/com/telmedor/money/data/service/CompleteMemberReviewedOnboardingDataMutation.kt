/*
 * Defines a GraphQL mutation with no variables that asks the server to complete member-reviewed
 * onboarding data and reads back one success flag. Apollo calls id(), document() and name() to
 * identify and send the operation. It calls adapter() to parse the response into Data. rootField()
 * ties the response to the Mutation type's root selections. The companion holds the constant
 * operation text and a Data factory that builds fake responses from the schema.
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
import com.telmedor.money.data.service.adapter.CompleteMemberReviewedOnboardingDataMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CompleteMemberReviewedOnboardingDataMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CompleteMemberReviewedOnboardingDataMutation : Mutation<CompleteMemberReviewedOnboardingDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written to the writer, whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = CompleteMemberReviewedOnboardingDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Mutation.type).selections(CompleteMemberReviewedOnboardingDataMutationSelections.__root).build()

  /**
   * With no variables, every instance sends the same request, so any two instances are equal and
   * share the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The result object is nullable, so a response whose field is null still parses; read success
   * only after a null check.
   */
  data class Data(
    val completeMemberReviewedOnboardingData: CompleteMemberReviewedOnboardingData?,
  ) : Mutation.Data

  data class CompleteMemberReviewedOnboardingData(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "7a65fb290a7aca089e06877b7665efe3b80cb3e7dd11708c1c64c69b22027c8b"

    /**
     * Returns the exact text matching the operation ID and name below; editing one without the
     * others breaks that match.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CompleteMemberReviewedOnboardingData { completeMemberReviewedOnboardingData { success } }"

    const val OPERATION_NAME: String = "CompleteMemberReviewedOnboardingData"

    /**
     * Builds a Data without a network call: block sets chosen fields through MutationBuilder, and
     * the resolver fills the rest from the schema in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, CompleteMemberReviewedOnboardingDataMutation_ResponseAdapter.Data, CompleteMemberReviewedOnboardingDataMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
