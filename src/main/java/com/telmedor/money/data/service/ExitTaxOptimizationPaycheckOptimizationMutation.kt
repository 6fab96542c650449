/*
 * Declares a GraphQL mutation with no arguments for the Apollo Kotlin client. id(), document() and
 * name() supply the request text and identifiers. adapter() turns the JSON response into the
 * nested Data classes, and rootField() describes the same selection tree starting at the Mutation
 * type. The companion's Data function builds a filled-in Data for tests from a MutationBuilder
 * block plus a FakeResolver.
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
import com.telmedor.money.data.service.adapter.ExitTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExitTaxOptimizationPaycheckOptimizationMutationSelections
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

class ExitTaxOptimizationPaycheckOptimizationMutation : Mutation<ExitTaxOptimizationPaycheckOptimizationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation carries no variables, so two instances are equal exactly when they share a
   * class, and hashCode matches that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ExitTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ExitTaxOptimizationPaycheckOptimizationMutationSelections.__root).build()

  /**
   * The body is empty because the operation declares no variables, so nothing is written to the
   * JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  companion object {
    const val OPERATION_ID: String = "5927f0f378f9a39f2cbc6349d9a8750e902da78d96c521e7300b562d536b51db"

    /**
     * The getter returns the full operation text. Its inline fragment on
     * CompletedLatestRefundEstimate is why amount sits in a separate nullable wrapper class.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ExitTaxOptimizationPaycheckOptimization { exitTaxOptimizationPaycheckOptimizationFlow { errors { argument message } latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } paycheckOptimizationUuid w4PreviewPdf } }"

    const val OPERATION_NAME: String = "ExitTaxOptimizationPaycheckOptimization"

    /**
     * Builds a Data from whatever the block sets and lets the resolver fill the remaining fields.
     * By default the resolver draws on every schema type in __Schema.all.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ExitTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter.Data,
      ExitTaxOptimizationPaycheckOptimizationMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }

  data class Data(
    val exitTaxOptimizationPaycheckOptimizationFlow: ExitTaxOptimizationPaycheckOptimizationFlow
  ) : Mutation.Data

  data class Error(
    val argument: String,
    val message: String
  )

  /**
   * Every field is nullable, so a response may carry errors, an estimate, both or neither.
   */
  data class ExitTaxOptimizationPaycheckOptimizationFlow(
    val errors: List<Error>?,
    val latestRefundEstimate: LatestRefundEstimate?,
    val paycheckOptimizationUuid: String?,
    val w4PreviewPdf: String?
  )

  /**
   * onCompletedLatestRefundEstimate is non-null only when __typename names a type matched by the
   * CompletedLatestRefundEstimate fragment.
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
