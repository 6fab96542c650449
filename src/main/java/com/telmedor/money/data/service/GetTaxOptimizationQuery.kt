/*
 * Defines a fixed GraphQL query with no variables that fetches the current employee's tax
 * optimization details for an Apollo Kotlin client. The client gets the operation id, text and
 * name from this class and turns the JSON response into the nested data classes through the
 * generated response adapter. Results run from Data through Employee and TaxOptimization down to
 * CurrentFiling and LatestRefundEstimate. The companion object holds the operation constants and a
 * builder that fills Data from a fake resolver over the schema.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.GetTaxOptimizationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetTaxOptimizationQuerySelections
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNUSED", "DEPRECATION",
    "DEPRECATION_ERROR","REDUNDANT_PROJECTION")
public class GetTaxOptimizationQuery : Query<GetTaxOptimizationQuery.Data> {

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it can serve as the Adapter<Data> that parses the
   * response into Data.
   */
  public override fun adapter(): Adapter<Data> = GetTaxOptimizationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field, typed as the schema's Query type, with the generated selection
   * tree that Apollo walks to match response fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(GetTaxOptimizationQuerySelections.__root).build()

  /**
   * Equality rests only on the class, since the query has no variables; any two instances
   * therefore count as the same operation, and hashCode agrees with this.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Writes nothing because the query declares no variables, so withDefaultValues has no effect
   * here.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
        }

  /**
   * employee is null when the response returns null for that field.
   */
  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  public data class Employee(
    public val taxOptimization: TaxOptimization?,
  )

  public data class TaxOptimization(
    public val hasPreviousFilingSubmission: Boolean?,
    public val canViewAprilKnowledgeBase: Boolean,
    public val filingFeeWithoutCashAccount: Double,
    public val currentFiling: CurrentFiling?,
    public val estimatorOptimizerLaunchStatus: EstimatorOptimizerLaunchStatus?,
    public val latestRefundEstimate: LatestRefundEstimate?,
  )

  public data class CurrentFiling(
    public val id: Int,
    public val status: TaxOptimizationFilingStatus,
    public val taxYear: Int,
  )

  /**
   * onCompletedLatestRefundEstimate comes from the inline fragment in the document and is set only
   * when __typename names CompletedLatestRefundEstimate; for other types it stays null, so amount
   * is missing.
   */
  public data class LatestRefundEstimate(
    public val __typename: String,
    public val id: String,
    public val currentTaxYear: Int,
    public val lastUpdatedAt: DateTime,
    public val status: LatestRefundEstimateStatus,
    public val taxYear: Int,
    public val onCompletedLatestRefundEstimate: OnCompletedLatestRefundEstimate?,
  )

  public data class OnCompletedLatestRefundEstimate(
    public val amount: Double,
  )

  public companion object {
    /**
     * Identifier returned by id(); it must stay paired with OPERATION_DOCUMENT, so editing the
     * document without updating it leaves the two out of step.
     */
    public const val OPERATION_ID: String =
        "5088f5f454b79cb8475bf1432fc45dcb791196bf986df581671362fd6a5cebb7"

    /**
     * The selection text must match the data classes and the response adapter field for field.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetTaxOptimization { employee { taxOptimization { hasPreviousFilingSubmission canViewAprilKnowledgeBase filingFeeWithoutCashAccount currentFiling { id status taxYear } estimatorOptimizerLaunchStatus latestRefundEstimate { __typename id currentTaxYear lastUpdatedAt status taxYear ... on CompletedLatestRefundEstimate { amount } } } } }"

    public const val OPERATION_NAME: String = "GetTaxOptimization"

    // Builds fake response data from the schema-based resolver.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      GetTaxOptimizationQuery_ResponseAdapter.Data,
      GetTaxOptimizationQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
