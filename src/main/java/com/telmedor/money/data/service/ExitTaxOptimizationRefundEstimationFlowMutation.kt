/*
 * Describes a variable-free GraphQL mutation for Apollo Kotlin that requests the exit-tax refund
 * estimation flow's errors and latest refund estimate. The companion object holds the operation's
 * text, name and identifier, which id(), document() and name() hand back to the client. The
 * generated response adapter turns the response's data object into the nested data classes below,
 * starting at Data. The companion's Data() function builds fake instances from the same selections
 * and schema, so test data has the shape of a real response.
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
import com.telmedor.money.data.service.adapter.ExitTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExitTaxOptimizationRefundEstimationFlowMutationSelections
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "CanBeVal", "PropertyName", "RemoveExplicitTypeArguments",
    "DEPRECATION", "USELESS_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
/**
 * The class takes no arguments and holds no state, so every instance stands for the same request.
 */
class ExitTaxOptimizationRefundEstimationFlowMutation() :
    Mutation<ExitTaxOptimizationRefundEstimationFlowMutation.Data> {
  companion object {
    const val OPERATION_ID: String =
        "ff1f4bea85212bc99642875e8c8aa6be0629e850a02e47059ca6c1abd2772bd7"

    const val OPERATION_NAME: String = "ExitTaxOptimizationRefundEstimationFlowMutation"

    /**
     * The getter returns the same text on every read; the inline fragment on
     * CompletedLatestRefundEstimate is why amount sits in its own nullable class.
     */
    val OPERATION_DOCUMENT: String
      get() {
        return "mutation ExitTaxOptimizationRefundEstimationFlowMutation { exitTaxOptimizationRefundEstimationFlow { errors { argument message } latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } } }"
      }

    /**
     * Build an instance of [ExitTaxOptimizationRefundEstimationFlowMutation.Data] with fake data.
     *
     * The [resolver] is used to resolve fields and cast them to the correct type.
     *
     * Other parameters can be specified by passing lambdas that mutate the builders, e.g.:
     * ```
     * ExitTaxOptimizationRefundEstimationFlowMutation.Data() {
     *   // mutate the builders here
     * }
     * ```
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        ExitTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter.Data,
        ExitTaxOptimizationRefundEstimationFlowMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters) as Data
  }

  /**
   * obj() wraps the field adapter so that it reads and writes the enclosing JSON object around
   * Data's fields.
   */
  override fun adapter(): Adapter<Data> =
      ExitTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled tree starts at a field named data of the schema's Mutation type and carries the
   * same root selections that the fake Data() builder uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ExitTaxOptimizationRefundEstimationFlowMutationSelections.__root).build()

  /**
   * The body is empty because the document declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality compares the runtime class only, so any two instances are equal, which matches
   * hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val exitTaxOptimizationRefundEstimationFlow: ExitTaxOptimizationRefundEstimationFlow
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a response may carry errors, an estimate, both or neither.
   */
  data class ExitTaxOptimizationRefundEstimationFlow(
    val errors: List<Error>?,
    val latestRefundEstimate: LatestRefundEstimate?
  )

  data class Error(
    val argument: String,
    val message: String
  )

  /**
   * __typename names the concrete server type; onCompletedLatestRefundEstimate is set only when
   * that type meets the fragment's CompletedLatestRefundEstimate condition.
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
}
