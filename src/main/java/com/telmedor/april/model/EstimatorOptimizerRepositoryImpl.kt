/*
 * Turns GraphQL calls about a refund estimate and paycheck optimization into repository results
 * for the pay dashboard. Apart from the two recommendation methods, each method sends one query or
 * mutation through apolloService. Only an HTTP 200 response with the needed fields counts as
 * success. Any other response becomes a ResponseThrowable carrying the response code, the
 * transport exception and, where read, the first GraphQL error message. The methods that read an
 * estimate share one mapping: a LatestRefundEstimateStatus becomes a RefundEstimatorState, the
 * completed amount is taken when present, and lastUpdatedAt is cut to a local date. Upsell
 * recommendations and their dismissal are passed on to recommendationsRepo.
 */
package com.telmedor.april.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation
import com.telmedor.money.data.service.ExitTaxOptimizationPaycheckOptimizationMutation
import com.telmedor.money.data.service.ExitTaxOptimizationPaycheckOptimizationV2Mutation
import com.telmedor.money.data.service.ExitTaxOptimizationRefundEstimationFlowMutation
import com.telmedor.money.data.service.RefundEstimationQuery
import com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation
import com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationV2Mutation
import com.telmedor.money.data.service.StartTaxOptimizationRefundEstimationFlowMutation
import com.telmedor.money.data.service.UpdateAndSignW4ForTaxOptimizationMutation
import com.telmedor.money.data.service.type.DeclineW4SigningForPaycheckOptimizationInput
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.data.service.type.UpdateAndSignW4ForTaxOptimizationInput
import com.telmedor.recommendations.model.Recommendation
import com.telmedor.recommendations.model.RecommendationsRepository
import java.net.HttpURLConnection
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Holds only its two injected services and no mutable state. Nothing here orders the start and
 * exit calls, so any sequencing of the estimator and optimizer flows is left to callers.
 */
class EstimatorOptimizerRepositoryImpl(
    private val apolloService: ApolloService,
    private val recommendationsRepo: RecommendationsRepository,
) : EstimatorOptimizerRepository {

    /**
     * Reads the latest refund estimate and launcher status for the dashboard. A 200 response with
     * data is required for anything but an ErrorResource.
     */
    override suspend fun getEstimationStatus(): RepoResource<RefundEstimatorOptimizerUiState> {
        val query = RefundEstimationQuery()
        val apolloResponse = apolloService.query(query)
        val data = apolloResponse.data

        return if (apolloResponse.responseCode == HttpURLConnection.HTTP_OK && data != null) {
            val taxOptimization = data.employee?.taxOptimization
            val refundEstimate = taxOptimization?.latestRefundEstimate

            // Only NOT_STARTED, IN_PROGRESS and COMPLETED build a UI state. A null employee,
            // taxOptimization, estimate or status, or any other status, falls to the else branch.
            // That branch returns a SuccessResource whose payload is null, cast to the non-null
            // type, so callers must handle a null payload on success.
            when (refundEstimate?.status) {
                LatestRefundEstimateStatus.NOT_STARTED,
                LatestRefundEstimateStatus.IN_PROGRESS,
                LatestRefundEstimateStatus.COMPLETED -> {
                    // Unlike the exit methods, NOT_STARTED maps to UPSELL here. The outer branch
                    // has already limited the status to these three values.
                    val state = when (refundEstimate.status) {
                        LatestRefundEstimateStatus.NOT_STARTED -> RefundEstimatorState.UPSELL
                        LatestRefundEstimateStatus.IN_PROGRESS -> RefundEstimatorState.ESTIMATE_INCOMPLETE
                        LatestRefundEstimateStatus.COMPLETED -> RefundEstimatorState.ESTIMATE_COMPLETE
                        else -> error("Invalid Status")
                    }
                    val taxYear = refundEstimate.taxYear
                    // The amount is read from the onCompletedLatestRefundEstimate fragment and is
                    // null whenever that fragment is absent.
                    val amount = refundEstimate.onCompletedLatestRefundEstimate?.amount
                    // The timestamp's string form is parsed with the ISO parser keeping the parsed
                    // offset, and only the date part is kept. The day is therefore the one written
                    // in the timestamp, not shifted to the device zone. A string the parser
                    // rejects throws instead of becoming an ErrorResource.
                    val localDate =
                        LocalDateTime.parse(
                            refundEstimate.lastUpdatedAt.toString(),
                            ISODateTimeFormat.dateTimeParser().withOffsetParsed()
                        ).toLocalDate()
                    // A missing launch status falls back to DISABLED; otherwise
                    // EstimatorOptimizerLauncherState.from maps the server value.
                    val estimatorOptimizerLauncherState = data.employee?.taxOptimization?.estimatorOptimizerLaunchStatus
                        ?.let { EstimatorOptimizerLauncherState.from(it) } ?: EstimatorOptimizerLauncherState.DISABLED
                    SuccessResource(
                        RefundEstimatorOptimizerUiState(
                            state = state,
                            year = taxYear,
                            amount = amount,
                            lastUpdated = localDate,
                            estimatorOptimizerLauncherState = estimatorOptimizerLauncherState
                        )
                    )
                }
                else -> SuccessResource<RefundEstimatorOptimizerUiState?>(null) as RepoResource<RefundEstimatorOptimizerUiState>
            }
        } else {
            // Covers both a non-200 code and a 200 with no data, carrying the transport exception
            // as the cause.
            ErrorResource(
                ResponseThrowable(
                    message = "Unable to fetch employee pay dashboard recommendations",
                    cause = apolloResponse.exception,
                    responseCode = apolloResponse.responseCode
                )
            )
        }
    }

    /**
     * Fetches the pay dashboard recommendations and picks out the two upsells by slug. Either
     * upsell is left null when no recommendation carries its slug.
     */
    override suspend fun getUpsellRecommendations(): RepoResource<RefundEstimatorOptimizerUpsellState> {
        return when (val recommendationsResource = recommendationsRepo.getRecommendations(
            RecommendationContainerLocation.MAIN_CONTENT,
            RecommendationSource.MOBILE_EMPLOYEE_PAY_DASHBOARD,
            3
        )) {
            is SuccessResource -> {
                // A null payload is treated as an empty list, which gives a state with both
                // upsells null. If several recommendations share a slug, firstOrNull keeps the
                // earliest in list order.
                val recommendations = recommendationsResource.payload.orEmpty()
                val estimationRecommendation = recommendations.firstOrNull { it.slug == PAY_DASHBOARD_REFUND_ESTIMATION }
                val paycheckOptimizationRecommendation = recommendations.firstOrNull { it.slug == PAY_DASHBOARD_PAYCHECK_OPTIMIZATION }
                SuccessResource(
                    RefundEstimatorOptimizerUpsellState(
                        refundEstimationUpsell = estimationRecommendation,
                        payOptimizationUpsell = paycheckOptimizationRecommendation
                    )
                )
            }
            is ErrorResource -> ErrorResource(recommendationsResource.error!!)
        }
    }

    /**
     * Starts the refund estimation flow and returns the April user ids and tax year needed to
     * launch it. Unlike the other methods it returns RepoResult, so callers match on Complete and
     * Error rather than SuccessResource and ErrorResource.
     */
    override suspend fun startRefundEstimationMutation(): RepoResult<AprilLaunchData> {
        val apolloResponse = apolloService.mutate(StartTaxOptimizationRefundEstimationFlowMutation())
        val data = apolloResponse.data
        val aprilUserData = data?.startTaxOptimizationRefundEstimationFlow?.aprilUser
        val aprilTaxYear = data?.startTaxOptimizationRefundEstimationFlow?.taxYear
        // All three conditions must hold. A 200 with a missing aprilUser or taxYear still goes to
        // the error branch, which is how failures reported in the payload's errors list surface.
        return if (apolloResponse.responseCode == HttpURLConnection.HTTP_OK && aprilUserData != null && aprilTaxYear != null) {
            RepoResult.Complete(
                AprilLaunchData(
                    userId = aprilUserData.userId,
                    referralId = aprilUserData.referralId,
                    taxYear = aprilTaxYear
                )
            )
        } else {
            // debugInfo prefers the first GraphQL error message and falls back to the transport
            // exception's message. With neither, the map holds a null value under graphQlMessage.
            // The other start and exit methods build this entry the same way.
            val graphQlError = data?.startTaxOptimizationRefundEstimationFlow?.errors?.firstOrNull()
            RepoResult.Error(
                ResponseThrowable(
                    message = "Couldn't query backend for AprilUser data",
                    cause = apolloResponse.exception,
                    false,
                    responseCode = apolloResponse.responseCode,
                    debugInfo = mapOf("graphQlMessage" to (graphQlError?.message ?: apolloResponse.exception?.message))
                )
            )
        }
    }

    /**
     * Exits the refund estimation flow and returns the refreshed estimate. Success needs a 200 and
     * a non-null latestRefundEstimate. A known status builds the UI state; any other status gives
     * a success with a null payload.
     */
    override suspend fun endRefundEstimationMutation() : RepoResource<RefundEstimatorOptimizerUiState> {
        val apolloResponse = apolloService.mutate(ExitTaxOptimizationRefundEstimationFlowMutation())
        val data = apolloResponse.data
        val taxOptimization = data?.exitTaxOptimizationRefundEstimationFlow?.latestRefundEstimate

        return if (taxOptimization != null && apolloResponse.responseCode == HttpURLConnection.HTTP_OK) {
            when (taxOptimization.status) {
                LatestRefundEstimateStatus.NOT_STARTED,
                LatestRefundEstimateStatus.IN_PROGRESS,
                LatestRefundEstimateStatus.COMPLETED -> {
                    // Here NOT_STARTED and IN_PROGRESS both become ESTIMATE_INCOMPLETE; UPSELL is
                    // produced only by getEstimationStatus.
                    val state = when (taxOptimization.status) {
                        LatestRefundEstimateStatus.COMPLETED -> RefundEstimatorState.ESTIMATE_COMPLETE
                        else -> RefundEstimatorState.ESTIMATE_INCOMPLETE
                    }
                    val taxYear = taxOptimization.taxYear
                    val amount = taxOptimization.onCompletedLatestRefundEstimate?.amount
                    val localDate =
                        LocalDateTime.parse(
                            taxOptimization.lastUpdatedAt.toString(),
                            ISODateTimeFormat.dateTimeParser().withOffsetParsed()
                        ).toLocalDate()
                    // The launcher is fixed to ESTIMATOR instead of being read from the response,
                    // unlike getEstimationStatus.
                    val estimatorOptimizerLaunchStatus = EstimatorOptimizerLauncherState.ESTIMATOR
                    SuccessResource(
                        RefundEstimatorOptimizerUiState(
                            state = state,
                            year = taxYear,
                            amount = amount,
                            lastUpdated = localDate,
                            estimatorOptimizerLauncherState = estimatorOptimizerLaunchStatus
                        )
                    )
                }
                else -> SuccessResource<RefundEstimatorOptimizerUiState?>(null) as RepoResource<RefundEstimatorOptimizerUiState>
            }
        } else {
            // Built when the code is not 200 or the payload has no latestRefundEstimate. The
            // GraphQL message is read from the exit payload's errors, with the same fallback to
            // the exception message.
            ErrorResource(
                ResponseThrowable(
                    message = "Something went wrong calling the ExitTaxOptimizationRefundEstimationFlowMutation, latest estimate won't be available",
                    cause = apolloResponse.exception,
                    responseCode = apolloResponse.responseCode,
                    debugInfo = mapOf("graphQlMessage" to (data?.exitTaxOptimizationRefundEstimationFlow?.errors?.firstOrNull()?.message ?: apolloResponse.exception?.message))
                )
            )
        }
    }

    /**
     * Applies the same checks as startRefundEstimationMutation to the paycheck optimization flow.
     * The result is a RepoResource instead: a SuccessResource with the April user and tax year, or
     * an ErrorResource.
     */
    override suspend fun startPaycheckOptimizationMutation(): RepoResource<AprilLaunchData> {
        val apolloResponse = apolloService.mutate(StartTaxOptimizationPaycheckOptimizationMutation())
        val data = apolloResponse.data
        val aprilUserData = data?.startTaxOptimizationPaycheckOptimizationFlow?.aprilUser
        val aprilTaxYear = data?.startTaxOptimizationPaycheckOptimizationFlow?.taxYear
        return if (apolloResponse.responseCode == HttpURLConnection.HTTP_OK && aprilUserData != null && aprilTaxYear != null) {
            SuccessResource(
                AprilLaunchData(
                    userId = aprilUserData.userId,
                    referralId = aprilUserData.referralId,
                    taxYear = aprilTaxYear
                )
            )
        } else {
            val graphQlError = data?.startTaxOptimizationPaycheckOptimizationFlow?.errors?.firstOrNull()
            ErrorResource(
                ResponseThrowable(
                    message = "Couldn't query backend for AprilUser data",
                    cause = apolloResponse.exception,
                    false,
                    responseCode = apolloResponse.responseCode,
                    debugInfo = mapOf("graphQlMessage" to (graphQlError?.message ?: apolloResponse.exception?.message))
                )
            )
        }
    }

    /**
     * The V2 start needs only an accessToken, and the AprilLaunchData it builds sets just
     * aprilToken. A 200 without a token still lands in the error branch.
     */
    override suspend fun startPaycheckOptimizationV2Mutation(): RepoResource<AprilLaunchData> {
        val apolloResponse = apolloService.mutate(StartTaxOptimizationPaycheckOptimizationV2Mutation())
        val data = apolloResponse.data
        val accessToken = data?.startTaxOptimizationPaycheckOptimizationFlowV2?.accessToken
        return if (apolloResponse.responseCode == HttpURLConnection.HTTP_OK && accessToken != null) {
            SuccessResource(
                AprilLaunchData(
                    aprilToken = accessToken
                )
            )
        } else {
            val graphQlError = data?.startTaxOptimizationPaycheckOptimizationFlowV2?.errors?.firstOrNull()
            ErrorResource(
                ResponseThrowable(
                    message = "Couldn't query backend for AprilUser data",
                    cause = apolloResponse.exception,
                    false,
                    responseCode = apolloResponse.responseCode,
                    debugInfo = mapOf("graphQlMessage" to (graphQlError?.message ?: apolloResponse.exception?.message))
                )
            )
        }
    }

    /**
     * Exits the paycheck optimization flow and returns the refreshed estimate with the launcher
     * fixed to OPTIMIZER. It adds W4 data when the server sent a preview.
     */
    override suspend fun endPaycheckOptimizationMutation(): RepoResource<PaycheckOptimizationResult> {
        val apolloResponse = apolloService.mutate(ExitTaxOptimizationPaycheckOptimizationMutation())
        val data = apolloResponse.data
        val refundEstimate = data?.exitTaxOptimizationPaycheckOptimizationFlow?.latestRefundEstimate
        val w4PreviewPdf = data?.exitTaxOptimizationPaycheckOptimizationFlow?.w4PreviewPdf
        // This uuid is what signW4 and declineW4 take as paycheckOptimizationUuid, handed to
        // callers inside W4Data.
        val paycheckOptimizationUuid = data?.exitTaxOptimizationPaycheckOptimizationFlow?.paycheckOptimizationUuid

        return if (refundEstimate != null && apolloResponse.responseCode == HttpURLConnection.HTTP_OK) {
            when (refundEstimate.status) {
                LatestRefundEstimateStatus.NOT_STARTED,
                LatestRefundEstimateStatus.IN_PROGRESS,
                LatestRefundEstimateStatus.COMPLETED -> {
                    val state = when (refundEstimate.status) {
                        LatestRefundEstimateStatus.COMPLETED -> RefundEstimatorState.ESTIMATE_COMPLETE
                        else -> RefundEstimatorState.ESTIMATE_INCOMPLETE
                    }
                    val taxYear = refundEstimate.taxYear
                    val amount = refundEstimate.onCompletedLatestRefundEstimate?.amount
                    val localDate =
                        LocalDateTime.parse(
                            refundEstimate.lastUpdatedAt.toString(),
                            ISODateTimeFormat.dateTimeParser().withOffsetParsed()
                        ).toLocalDate()
                    val estimatorOptimizerLaunchStatus = EstimatorOptimizerLauncherState.OPTIMIZER
                    SuccessResource(
                        PaycheckOptimizationResult(
                            refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
                                state = state,
                                year = taxYear,
                                amount = amount,
                                lastUpdated = localDate,
                                estimatorOptimizerLauncherState = estimatorOptimizerLaunchStatus
                            ),
                            w4Data = if (w4PreviewPdf == null || paycheckOptimizationUuid == null) {
                                null
                            } else {
                                W4Data(w4PreviewPdf, paycheckOptimizationUuid)
                            }
                        )
                    )
                }
                else -> SuccessResource<PaycheckOptimizationResult?>(null) as RepoResource<PaycheckOptimizationResult>
            }
        } else {
            ErrorResource(
                ResponseThrowable(
                    message = "Something went wrong calling the ExitTaxOptimizationRefundEstimationFlowMutation, latest estimate won't be available",
                    cause = apolloResponse.exception,
                    responseCode = apolloResponse.responseCode,
                    debugInfo = mapOf("graphQlMessage" to (data?.exitTaxOptimizationPaycheckOptimizationFlow?.errors?.firstOrNull()?.message ?: apolloResponse.exception?.message))
                )
            )
        }
    }

    /**
     * Uses the same status mapping and OPTIMIZER launcher as endPaycheckOptimizationMutation. It
     * returns the adjusted amounts inside the UI state and always sets w4Data to null.
     */
    override suspend fun endPaycheckOptimizationV2Mutation(): RepoResource<PaycheckOptimizationResult> {
        val apolloResponse = apolloService.mutate(ExitTaxOptimizationPaycheckOptimizationV2Mutation())
        val data = apolloResponse.data
        val refundEstimate = data?.exitTaxOptimizationPaycheckOptimizationFlowV2?.latestRefundEstimate

        return if (refundEstimate != null && apolloResponse.responseCode == HttpURLConnection.HTTP_OK) {
            when (refundEstimate.status) {
                LatestRefundEstimateStatus.NOT_STARTED,
                LatestRefundEstimateStatus.IN_PROGRESS,
                LatestRefundEstimateStatus.COMPLETED -> {
                    val state = when (refundEstimate.status) {
                        LatestRefundEstimateStatus.COMPLETED -> RefundEstimatorState.ESTIMATE_COMPLETE
                        else -> RefundEstimatorState.ESTIMATE_INCOMPLETE
                    }
                    val taxYear = refundEstimate.taxYear
                    val amount = refundEstimate.onCompletedLatestRefundEstimate?.amount
                    val localDate =
                        LocalDateTime.parse(
                            refundEstimate.lastUpdatedAt.toString(),
                            ISODateTimeFormat.dateTimeParser().withOffsetParsed()
                        ).toLocalDate()
                    val estimatorOptimizerLaunchStatus = EstimatorOptimizerLauncherState.OPTIMIZER
                    // Each absent adjusted amount becomes 0.0. A response with an adjusted
                    // paycheck amount but no pay adjustment gives payAmount 0.0 rather than an
                    // error, and that 0.0 looks the same as a real zero.
                    SuccessResource(
                        PaycheckOptimizationResult(
                            refundEstimatorOptimizerUiState = RefundEstimatorOptimizerUiState(
                                state = state,
                                year = taxYear,
                                amount = amount,
                                lastUpdated = localDate,
                                estimatorOptimizerLauncherState = estimatorOptimizerLaunchStatus,
                                adjustedAmount = SignW4AdjustedAmounts(
                                    paycheckAmount = data.exitTaxOptimizationPaycheckOptimizationFlowV2?.adjustedPaycheckAmount?.toDouble() ?: 0.0,
                                    payAmount = data.exitTaxOptimizationPaycheckOptimizationFlowV2?.payAdjustmentAmount?.toDouble() ?: 0.0
                                )
                            ),
                            w4Data = null
                        )
                    )
                }
                else -> SuccessResource<PaycheckOptimizationResult?>(null) as RepoResource<PaycheckOptimizationResult>
            }
        } else {
            // Built when the code is not 200 or latestRefundEstimate is null, even if adjusted
            // amounts were sent.
            ErrorResource(
                ResponseThrowable(
                    message = "Something went wrong calling the ExitTaxOptimizationRefundEstimationFlowV2Mutation, latest estimate won't be available",
                    cause = apolloResponse.exception,
                    responseCode = apolloResponse.responseCode,
                    debugInfo = mapOf("graphQlMessage" to (data?.exitTaxOptimizationPaycheckOptimizationFlowV2?.errors?.firstOrNull()?.message ?: apolloResponse.exception?.message))
                )
            )
        }
    }

    /**
     * Passes the call straight to recommendationsRepo, so its result and errors are that
     * repository's.
     */
    override suspend fun dismissUpsellRecommendation(recommendation: Recommendation): RepoResource<Boolean> {
        return recommendationsRepo.dismissRecommendation(recommendation)
    }

    /**
     * Submits the typed signature for the W4 tied to the given uuid. Success needs a 200 with data
     * and a true success flag. It returns the adjusted paycheck and pay amounts, each 0.0 when
     * absent.
     */
    override suspend fun signW4(
        paycheckOptimizationUuid: String,
        w4Signature: String
    ): RepoResource<SignW4AdjustedAmounts> {
        val apolloResponse = apolloService.mutate(
            UpdateAndSignW4ForTaxOptimizationMutation(
                input = UpdateAndSignW4ForTaxOptimizationInput(
                    paycheckOptimizationUuid = paycheckOptimizationUuid,
                    signatureText = w4Signature
                )
            )
        )
        val data = apolloResponse.data
        return if (data != null && apolloResponse.responseCode == HttpURLConnection.HTTP_OK) {
            // A 200 with data can still report failure through this flag; only then are the
            // per-argument errors read.
            if (data.updateAndSignW4ForTaxOptimization.success) {
                SuccessResource(
                    SignW4AdjustedAmounts(
                        paycheckAmount = data.updateAndSignW4ForTaxOptimization.adjustedPaycheckAmount?.toDouble() ?: 0.0,
                        payAmount = data.updateAndSignW4ForTaxOptimization.payAdjustmentAmount?.toDouble() ?: 0.0
                    )
                )
            } else {
                // Each error becomes one line of the form argument: 'a', message: 'm', and the
                // lines are joined with newlines. Two errors give two lines, and a null errors
                // list leaves graphQlMessage null.
                val graphQlError = data.updateAndSignW4ForTaxOptimization.errors
                    ?.joinToString(
                        "\n",
                        transform = { graphqlerror ->
                            "argument: '${graphqlerror.argument}', message: '${graphqlerror.message}'"
                        }
                    )
                // The transport call succeeded, so apolloResponse.exception may be null;
                // graphQlMessage is the only detail here, and no message is set.
                ErrorResource(
                    ResponseThrowable(
                        cause = apolloResponse.exception,
                        responseCode = apolloResponse.responseCode,
                        debugInfo = mapOf("graphQlMessage" to (graphQlError))
                    )
                )
            }
        } else {
            // Reached on a non-200 code or missing data. Unlike the branch above, this one carries
            // a fixed message.
            ErrorResource(
                ResponseThrowable(
                    message = "Unexpected error during UpdateAndSignW4ForTaxOptimizationMutation",
                    cause = apolloResponse.exception,
                    responseCode = apolloResponse.responseCode
                )
            )
        }
    }

    /**
     * Records that the user declines to sign the W4 for the given uuid. The success payload is
     * always true. A false declined flag becomes an ErrorResource, never SuccessResource(false).
     */
    override suspend fun declineW4(
        paycheckOptimizationUuid: String
    ): RepoResource<Boolean> {
        val apolloResponse = apolloService.mutate(
            DeclineW4SigningForPaycheckOptimizationMutation(
                input = DeclineW4SigningForPaycheckOptimizationInput(paycheckOptimizationUuid)
            )
        )
        val data = apolloResponse.data

        return if (data != null && apolloResponse.responseCode == HttpURLConnection.HTTP_OK) {
            if (data.declineW4SigningForPaycheckOptimization.declined) {
                SuccessResource(true)
            } else {
                // Formats errors exactly as signW4 does, one argument and message pair per line.
                val graphQlError = data.declineW4SigningForPaycheckOptimization.errors
                    ?.joinToString(
                        "\n",
                        transform = { graphqlerror ->
                            "argument: '${graphqlerror.argument}', message: '${graphqlerror.message}'"
                        }
                    )
                // As in signW4, graphQlMessage is the only detail in this branch, and no message
                // is set.
                ErrorResource(
                    ResponseThrowable(
                        cause = apolloResponse.exception,
                        responseCode = apolloResponse.responseCode,
                        debugInfo = mapOf("graphQlMessage" to (graphQlError))
                    )
                )
            }
        } else {
            // Reached on a non-200 code or missing data, with a fixed message and the transport
            // exception as cause.
            ErrorResource(
                ResponseThrowable(
                    message = "Unexpected error during DeclineW4SigningForPaycheckOptimizationMutation",
                    cause = apolloResponse.exception,
                    responseCode = apolloResponse.responseCode
                )
            )
        }
    }

    /**
     * Slugs compared with Recommendation.slug in getUpsellRecommendations; a recommendation is
     * picked up only when its slug equals one of these exactly.
     */
    companion object {
        const val PAY_DASHBOARD_REFUND_ESTIMATION = "employee_tax_optimization_refund_estimation"
        const val PAY_DASHBOARD_PAYCHECK_OPTIMIZATION = "employee_paycheck_optimization_pay_dashboard"
    }
}
