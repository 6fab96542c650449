/*
 * Defines a GraphQL mutation for Apollo Kotlin that starts the paycheck-optimization flow and
 * takes no variables. Apollo reads the operation text, name and id from the companion constants
 * through document(), name() and id(). It parses the response through adapter() into the nested
 * Data classes below, and rootField() exposes the same selection tree. The companion's Data()
 * builds schema-driven fake responses without any network call.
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
import com.telmedor.money.data.service.adapter.StartTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.StartTaxOptimizationPaycheckOptimizationV2MutationSelections
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

class StartTaxOptimizationPaycheckOptimizationV2Mutation() : Mutation<StartTaxOptimizationPaycheckOptimizationV2Mutation.Data> {
  companion object {
    const val OPERATION_ID: String = "5f5627faad6149f93f6686a3d9909143c7ba08a5fabf8bddead66506c08ed57a"

    /**
     * The inline fragment on CompletedLatestRefundEstimate is the only source of amount, so that
     * field appears only for that concrete type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation StartTaxOptimizationPaycheckOptimizationV2 { startTaxOptimizationPaycheckOptimizationFlowV2 { accessToken errors { argument message } latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } } }"

    const val OPERATION_NAME: String = "StartTaxOptimizationPaycheckOptimizationV2"

    // Builds fake response data from the schema for tests.
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      StartTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter.Data,
      StartTaxOptimizationPaycheckOptimizationV2MutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * The body is empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the generated response adapter so that it reads and writes the data as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = StartTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as Mutation, carrying the same compiled selections
   * that the fake-data builder uses.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    ).selections(StartTaxOptimizationPaycheckOptimizationV2MutationSelections.__root)
    .build()
  }

  override fun hashCode() = this::class.hashCode()

  /**
   * Equality ignores instance state because there are no variables, so any two instances describe
   * the same request; hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  data class Data(
    val startTaxOptimizationPaycheckOptimizationFlowV2: StartTaxOptimizationPaycheckOptimizationFlowV2,
  ) : Mutation.Data

  /**
   * Each field is nullable, so a response may carry errors without a token or an estimate.
   */
  data class StartTaxOptimizationPaycheckOptimizationFlowV2(
    val accessToken: kotlin.String?,
    val errors: List<Error>?,
    val latestRefundEstimate: LatestRefundEstimate?,
  )

  data class Error(
    val argument: kotlin.String,
    val message: kotlin.String,
  )

  data class LatestRefundEstimate(
    val __typename: kotlin.String,
    val id: kotlin.String,
    val taxYear: kotlin.Int,
    val currentTaxYear: kotlin.Int,
    val status: LatestRefundEstimateStatus,
    val lastUpdatedAt: DateTime,
    val onCompletedLatestRefundEstimate: OnCompletedLatestRefundEstimate?,
  )

  /**
   * This is filled only when __typename is CompletedLatestRefundEstimate; any other estimate type
   * leaves onCompletedLatestRefundEstimate null.
   */
  data class OnCompletedLatestRefundEstimate(
    val amount: kotlin.Double,
  )
}
