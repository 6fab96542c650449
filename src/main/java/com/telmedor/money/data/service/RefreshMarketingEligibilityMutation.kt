/*
 * Defines a GraphQL mutation with no variables that asks the server to refresh marketing
 * eligibility and reads back a nullable object holding a success flag. Apollo calls id, document
 * and name to identify and send the operation, then adapter and rootField to parse the JSON
 * response into Data. The companion Data function builds fake response data from the schema for
 * tests.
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
import com.telmedor.money.data.service.adapter.RefreshMarketingEligibilityMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RefreshMarketingEligibilityMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class RefreshMarketingEligibilityMutation : Mutation<RefreshMarketingEligibilityMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() wraps the response adapter so that it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      RefreshMarketingEligibilityMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at a field named data, typed as the schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Mutation.type).selections(
      RefreshMarketingEligibilityMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "a4697d3a4c8696b00f4da0baf2009d4d1a64cf3c94c00202db88caf55bcd74b4"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RefreshMarketingEligibility { refreshMarketingEligibility { success } }"

    public const val OPERATION_NAME: String = "RefreshMarketingEligibility"

    // Builds Data from the MutationBuilder block and fills any unset fields through the resolver,
    // which by default draws on every schema type.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        RefreshMarketingEligibilityMutation_ResponseAdapter.Data,
        RefreshMarketingEligibilityMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters) as Data
  }

  public data class Data(
    public val refreshMarketingEligibility: RefreshMarketingEligibility?,
  ) : Mutation.Data

  public data class RefreshMarketingEligibility(
    public val success: Boolean,
  )

  /**
   * Instances hold no state, so equality and hashing depend only on the runtime class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()
}
