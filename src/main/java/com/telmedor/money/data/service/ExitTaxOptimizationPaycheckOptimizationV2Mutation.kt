/*
 * Defines a GraphQL mutation without variables that runs the exit tax paycheck optimization flow
 * and reads back the adjusted paycheck amount, pay adjustment, argument errors and latest refund
 * estimate. Apollo sends the operation using its id, document text and name. It parses the JSON
 * reply into the nested Data classes through rootField's selections and the response adapter. The
 * companion can also assemble a Data value from a FakeResolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.ExitTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExitTaxOptimizationPaycheckOptimizationV2MutationSelections
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

class ExitTaxOptimizationPaycheckOptimizationV2Mutation : Mutation<ExitTaxOptimizationPaycheckOptimizationV2Mutation.Data> {
  /**
   * The mutation holds no state, so any two instances are equal, and hashCode matches by hashing
   * the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ExitTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ExitTaxOptimizationPaycheckOptimizationV2MutationSelections.__root).build()

  /**
   * Left empty because the operation declares no variables; nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val exitTaxOptimizationPaycheckOptimizationFlowV2: ExitTaxOptimizationPaycheckOptimizationFlowV2
  ) : Mutation.Data

  /**
   * Every field here is nullable, so callers must handle a reply that carries only errors or only
   * some amounts.
   */
  data class ExitTaxOptimizationPaycheckOptimizationFlowV2(
    val adjustedPaycheckAmount: Double?,
    val payAdjustmentAmount: Double?,
    val errors: List<Error>?,
    val latestRefundEstimate: LatestRefundEstimate?
  )

  data class Error(
    val argument: String,
    val message: String
  )

  /**
   * onCompletedLatestRefundEstimate is filled only when __typename is
   * CompletedLatestRefundEstimate, following the inline fragment in the document.
   */
  data class LatestRefundEstimate(
    val __typename: String,
    val id: String,
    val taxYear: Int,
    val currentTaxYear: Int,
    val status: LatestRefundEstimateStatus,
    val lastUpdatedAt: DateTime,
    val onCompletedLatestRefundEstimate: OnCompletedLatestRefundEstimate?
  )

  data class OnCompletedLatestRefundEstimate(
    val amount: Double
  )

  companion object {
    const val OPERATION_ID: String = "5db720926b6be44bc5896b0a8f3a6a7cacd20539e3b34711b18f39121915848f"

    /**
     * This text must select the same fields as the selections and adapter, since the reply is
     * parsed by those rather than by this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ExitTaxOptimizationPaycheckOptimizationV2 { exitTaxOptimizationPaycheckOptimizationFlowV2 { adjustedPaycheckAmount payAdjustmentAmount errors { argument message } latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } } }"

    const val OPERATION_NAME: String = "ExitTaxOptimizationPaycheckOptimizationV2"

    /**
     * Builds Data by walking the root selections against the Mutation type: values set in block
     * are used, and the resolver supplies the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { }
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ExitTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter.Data,
      ExitTaxOptimizationPaycheckOptimizationV2MutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
