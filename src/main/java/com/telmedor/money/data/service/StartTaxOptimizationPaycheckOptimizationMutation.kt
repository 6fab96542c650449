/*
 * Defines a GraphQL mutation without variables that starts the paycheck optimization flow, and
 * describes how its response is read. The Apollo runtime takes the operation id, document text and
 * name from this class. It decodes the response JSON through the response adapter into the nested
 * data classes, whose shape follows the selection set in the document. A companion builder
 * assembles the same Data shape from a fake resolver, without a server.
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
import com.telmedor.money.data.service.adapter.StartTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.StartTaxOptimizationPaycheckOptimizationMutationSelections
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

class StartTaxOptimizationPaycheckOptimizationMutation() :
    Mutation<StartTaxOptimizationPaycheckOptimizationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      StartTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at the schema's Mutation type under the "data" key, the same
   * selections the builder below uses.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.telmedor.money.data.service.type.Mutation.type
    ).selections(StartTaxOptimizationPaycheckOptimizationMutationSelections.__root).build()
  }

  /**
   * With no arguments every instance describes the same operation, so equality checks only the
   * type and hashCode uses the class hash to match.
   */
  override fun equals(other: Any?): Boolean {
    return other is StartTaxOptimizationPaycheckOptimizationMutation
  }

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val startTaxOptimizationPaycheckOptimizationFlow: StartTaxOptimizationPaycheckOptimizationFlow
  ) : Mutation.Data

  /**
   * Errors, refund estimate and user may each be null in the response, while taxYear is always
   * present.
   */
  data class StartTaxOptimizationPaycheckOptimizationFlow(
    val errors: List<Error>?,
    val latestRefundEstimate: LatestRefundEstimate?,
    val aprilUser: AprilUser?,
    val taxYear: Int
  )

  data class Error(
    val argument: String,
    val message: String
  )

  /**
   * __typename is read first; onCompletedLatestRefundEstimate is filled only when the concrete
   * type is CompletedLatestRefundEstimate, otherwise it is null.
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

  data class AprilUser(
    val id: String,
    val userId: String,
    val referralId: String
  )

  companion object {
    /**
     * Identifies this exact document text, so it must change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "3a6d2422e56169700c2eaea6400a9b5a6e276e2317342bfb7bb90125aa7df58c"

    val OPERATION_DOCUMENT: String
      get() = "mutation StartTaxOptimizationPaycheckOptimization { startTaxOptimizationPaycheckOptimizationFlow { errors { argument message } latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } aprilUser { id userId referralId } taxYear } }"

    const val OPERATION_NAME: String = "StartTaxOptimizationPaycheckOptimization"

    /**
     * Runs the block against a MutationBuilder, then lets the resolver, by default one built from
     * the full schema, supply every field the block leaves unset.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: MutationBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      StartTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter.Data,
      StartTaxOptimizationPaycheckOptimizationMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
