/*
 * Defines a GraphQL mutation with no variables that starts a tax optimization filing flow, for the
 * Apollo Kotlin runtime. The runtime sends the operation document, or its id and name, and parses
 * the JSON response through the response adapter into Data. Data's nested classes mirror the
 * selection set field for field. rootField ties the same selections to the schema's Mutation type,
 * and the companion Data builder fills those selections to produce fake responses.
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
import com.telmedor.money.data.service.adapter.StartTaxOptimizationFilingFlowMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.StartTaxOptimizationFilingFlowMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class StartTaxOptimizationFilingFlowMutation : Mutation<StartTaxOptimizationFilingFlowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> =
      StartTaxOptimizationFilingFlowMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(StartTaxOptimizationFilingFlowMutationSelections.__root)
      .build()

  /**
   * With no variables every instance describes the same request, so equality depends on the class
   * alone, and hashCode uses the class to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val startTaxOptimizationFilingFlow: StartTaxOptimizationFilingFlow,
  ) : Mutation.Data

  /**
   * errors, currentFiling and accessToken are nullable and need checks before use, while taxYear
   * is a plain Int.
   */
  public data class StartTaxOptimizationFilingFlow(
    public val errors: List<Error>?,
    public val taxYear: Int,
    public val currentFiling: CurrentFiling?,
    public val accessToken: String?,
  )

  public data class Error(
    public val argument: String,
    public val message: String,
  )

  public data class CurrentFiling(
    public val id: Int,
    public val status: TaxOptimizationFilingStatus,
    public val taxYear: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e735b8c2cb3a725046d18caf39c6b6a1bccbd1b78074e5a7cb43c94fd7b81a4d"

    /**
     * Must stay in line with the Data classes and the selections field for field, since all three
     * describe the same response shape.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation StartTaxOptimizationFilingFlow { startTaxOptimizationFilingFlow { errors { argument message } taxYear currentFiling { id status taxYear } accessToken } }"

    public const val OPERATION_NAME: String = "StartTaxOptimizationFilingFlow"

    /**
     * Applies block to a MutationBuilder, lets the resolver supply any field the block leaves
     * unset, and reads the result back through the response adapter.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        StartTaxOptimizationFilingFlowMutation_ResponseAdapter.Data,
        com.telmedor.money.data.service.selections.StartTaxOptimizationFilingFlowMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
