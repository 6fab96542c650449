/*
 * Defines an Apollo GraphQL mutation with no variables that calls exitTaxOptimizationFilingFlow
 * and reads back its errors and the current filing's id, status and taxYear. The Apollo runtime
 * sends the operation through document(), id() and name(), then decodes the reply with adapter()
 * into Data, ExitTaxOptimizationFilingFlow, Error and CurrentFiling. rootField() gives the
 * selection tree rooted at the Mutation type, which the normalized cache follows. The companion's
 * Data() builds fake responses for tests.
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
import com.telmedor.money.data.service.adapter.ExitTaxOptimizationFilingFlowMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExitTaxOptimizationFilingFlowMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ExitTaxOptimizationFilingFlowMutation : Mutation<ExitTaxOptimizationFilingFlowMutation.Data>
    {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There is no per-call state, so every instance equals every other and hashCode below agrees.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> =
      ExitTaxOptimizationFilingFlowMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ExitTaxOptimizationFilingFlowMutationSelections.__root).build()

  /**
   * Left empty because the mutation document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  companion object {
    const val OPERATION_ID: String =
        "5796a9a94c6ff440b3e32a9573ca138eb345ae18e5e7293e4a13cf4bd00700b1"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation ExitTaxOptimizationFilingFlow { exitTaxOptimizationFilingFlow { errors { argument message } currentFiling { id status taxYear } } }"

    const val OPERATION_NAME: String = "ExitTaxOptimizationFilingFlow"

    /**
     * This test helper lets block set fields on a MutationBuilder, and unset fields are filled by
     * the resolver from the schema types.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: MutationBuilder.() -> Unit = { }): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ExitTaxOptimizationFilingFlowMutation_ResponseAdapter.Data,
      ExitTaxOptimizationFilingFlowMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }

  /**
   * The payload is non-null, so a null exitTaxOptimizationFilingFlow in the response makes
   * decoding fail instead of producing Data.
   */
  data class Data(
    val exitTaxOptimizationFilingFlow: ExitTaxOptimizationFilingFlow,
  ) : Mutation.Data

  /**
   * errors and currentFiling are nullable independently, so callers must handle each one being
   * absent.
   */
  data class ExitTaxOptimizationFilingFlow(
    val errors: List<Error>?,
    val currentFiling: CurrentFiling?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  /**
   * The status string is decoded into the TaxOptimizationFilingStatus enum, while id and taxYear
   * arrive as Ints.
   */
  data class CurrentFiling(
    val id: Int,
    val status: TaxOptimizationFilingStatus,
    val taxYear: Int,
  )
}
