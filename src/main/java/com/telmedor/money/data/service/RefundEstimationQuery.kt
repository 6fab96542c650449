/*
 * Describes a GraphQL query with no variables that reads the employee's tax optimization settings
 * and latest refund estimate. Apollo sends the document or its operation ID and parses the JSON
 * reply with RefundEstimationQuery_ResponseAdapter. The reply becomes the nested classes Data,
 * Employee, TaxOptimization, LatestRefundEstimate and OnCompletedLatestRefundEstimate, following
 * the rootField selections. The companion's Data function builds a reply without a server, taking
 * values from a FakeResolver and a builder block.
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
import com.telmedor.money.data.service.adapter.RefundEstimationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RefundEstimationQuerySelections
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

import org.joda.time.DateTime

public class RefundEstimationQuery() : Query<RefundEstimationQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so equality and the hash depend
   * only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RefundEstimationQuery_ResponseAdapter.Data.obj()

  /**
   * These root selections must cover the same fields as OPERATION_DOCUMENT, because the adapter
   * and fake data building both walk them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
        .selections(RefundEstimationQuerySelections.__root)
        .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  public data class Employee(
    public val taxOptimization: TaxOptimization?,
  )

  /**
   * id and canPerformRefundEstimation are non-null, so a reply missing either cannot be parsed;
   * the other fields may be null.
   */
  public data class TaxOptimization(
    public val id: String,
    public val latestRefundEstimate: LatestRefundEstimate?,
    public val canPerformRefundEstimation: Boolean,
    public val estimatorOptimizerLaunchStatus: EstimatorOptimizerLaunchStatus?,
  )

  /**
   * __typename picks the variant: onCompletedLatestRefundEstimate is set only when the object is a
   * CompletedLatestRefundEstimate, matching the inline fragment in the document.
   */
  public data class LatestRefundEstimate(
    public val __typename: String,
    public val id: String,
    public val taxYear: Int,
    public val currentTaxYear: Int,
    public val status: LatestRefundEstimateStatus,
    public val lastUpdatedAt: DateTime,
    public val onCompletedLatestRefundEstimate: OnCompletedLatestRefundEstimate?,
  )

  public data class OnCompletedLatestRefundEstimate(
    public val amount: Double,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "728fe66db237b7201d211b094b9061ee1894a2e8eea1026da90a7d1c0a035980"

    public val OPERATION_DOCUMENT: String
      get() = "query RefundEstimationQuery { employee { taxOptimization { id latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } canPerformRefundEstimation estimatorOptimizerLaunchStatus } } }"

    public const val OPERATION_NAME: String = "RefundEstimationQuery"

    /**
     * Any field the block leaves unset is filled by the resolver, which by default draws on every
     * type in __Schema.all.
     */
    @Throws(IOException::class)
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      RefundEstimationQuery_ResponseAdapter.Data,
      RefundEstimationQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
