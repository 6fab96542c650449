/*
 * Defines a GraphQL mutation, run through Apollo, that takes no variables and asks the server to
 * start the refund estimation flow. The operation id, document text and name come from constants
 * in the companion object. The response adapter turns the JSON reply into the nested data classes
 * below, and rootField describes the same selection set for Apollo's runtime. The companion's Data
 * function builds a Data instance without a server reply: values the block does not set are filled
 * in by a FakeResolver.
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
import com.telmedor.money.data.service.adapter.StartTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.StartTaxOptimizationRefundEstimationFlowMutationSelections
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * The class holds no state, so each instance stands for the same operation.
 */
class StartTaxOptimizationRefundEstimationFlowMutation() :
    Mutation<StartTaxOptimizationRefundEstimationFlowMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Reads the response JSON into Data using the generated adapter; obj() wraps that object
     * adapter for use at the top level.
     */
    override fun adapter(): Adapter<Data> = StartTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the root field "data" of the Mutation type with the generated selections, which
     * must match OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Mutation.type
        )
            .selections(StartTaxOptimizationRefundEstimationFlowMutationSelections.__root)
            .build()

    // This operation takes no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * With no variables, any two instances are equal, and hashCode uses the class hash so that
     * equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val startTaxOptimizationRefundEstimationFlow: StartTaxOptimizationRefundEstimationFlow
    ) : Mutation.Data

    /**
     * errors, latestRefundEstimate and aprilUser may be null in the reply, while taxYear is always
     * present.
     */
    data class StartTaxOptimizationRefundEstimationFlow(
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
     * onCompletedLatestRefundEstimate comes from the inline fragment on
     * CompletedLatestRefundEstimate in the document, so it carries amount only for that concrete
     * type.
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
        const val OPERATION_ID: String = "2d2039948c84dba87aff0b1dd878295056bbab3339283ce42deab289d33e40b0"

        /**
         * Kept as a getter, so the text is built on each access.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation StartTaxOptimizationRefundEstimationFlowMutation { startTaxOptimizationRefundEstimationFlow { errors { argument message } latestRefundEstimate { __typename id taxYear currentTaxYear status lastUpdatedAt ... on CompletedLatestRefundEstimate { amount } } aprilUser { id userId referralId } taxYear } }"

        const val OPERATION_NAME: String = "StartTaxOptimizationRefundEstimationFlowMutation"

        /**
         * Fields set in the block go through the response adapter and root selections to produce
         * Data, and custom scalars are converted with __CustomScalarAdapters.
         */
        fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}):
                StartTaxOptimizationRefundEstimationFlowMutation.Data = buildData(
            com.telmedor.money.data.service.type.Mutation,
            block,
            StartTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter.Data,
            StartTaxOptimizationRefundEstimationFlowMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters
        )
    }
}
