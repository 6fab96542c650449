/*
 * Runs the two retirement GraphQL queries on the IO dispatcher and turns each response into a
 * Result. A thrown error, a non-200 code, missing data, partial data with errors, or a missing
 * employee or retirementInfo each becomes a RetirementThrowable built by classify. Only the
 * dashboard call also checks for an ambiguous identity error, and it does so before its status
 * check.
 */
package com.telmedor.retirement.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.isAmbiguousGuidelineIdentity
import com.telmedor.retirement.domain.model.AssetsChartQueryVars
import com.telmedor.retirement.graphql.RetirementAssetsChartQuery
import com.telmedor.retirement.graphql.RetirementDashboardQuery
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RetirementRepositoryImpl @Inject constructor(
    internal val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : RetirementRepository {

    override suspend fun getRetirementDashboard(): Result<RetirementDashboardQuery.RetirementInfo> {
        // The query result is unpacked into response code, data and error.
        val (responseCode, data, error) = try {
            withContext(dispatchers.io()) { apolloService.query(RetirementDashboardQuery()) }
        } catch (e: CancellationException) {
            // Cancellation must propagate to the caller.
            throw e
        } catch (e: Throwable) {
            // There is no response code here, so classify takes the status from the cause.
            return Result.failure(RetirementThrowable.classify(cause = e))
        }

        // This check comes before the status check, so an ambiguous identity error wins even when
        // the code is 200 and data is present.
        if (error?.isAmbiguousGuidelineIdentity() == true) {
            return Result.failure(RetirementAmbiguousIdentityThrowable(responseCode, error))
        }

        // Success needs both a 200 code and non-null data.
        return if (responseCode == 200 && data != null) {
            // Data that arrives together with an error counts as partial and is reported as a
            // failure, not returned.
            if (error != null) {
                Result.failure(
                    RetirementThrowable.classify(
                        responseCode = responseCode,
                        cause = error,
                        fallbackMessage = "Retirement dashboard returned partial data",
                    ),
                )
            } else {
                // Either employee or retirementInfo being null leads to the failure below.
                data.employee?.retirementInfo?.let { Result.success(it) }
                    ?: Result.failure(
                        RetirementThrowable.classify(
                            responseCode = responseCode,
                            fallbackMessage = "Missing employee in retirement dashboard response",
                        ),
                    )
            }
        } else {
            // A non-200 code or null data ends up here, with the GraphQL error as the cause when
            // there is one.
            Result.failure(
                RetirementThrowable.classify(
                    responseCode = responseCode,
                    cause = error,
                    fallbackMessage = "Failed to load retirement dashboard",
                ),
            )
        }
    }

    override suspend fun getAssetsChartHistory(
        vars: AssetsChartQueryVars,
    ): Result<RetirementAssetsChartQuery.RetirementInfo> {
        val (responseCode, data, error) = try {
            // A null startDate is sent as an absent variable. Otherwise its toString() form is
            // sent.
            withContext(dispatchers.io()) {
                apolloService.query(
                    RetirementAssetsChartQuery(
                        dataPoints = vars.dataPoints,
                        startDate = Optional.presentIfNotNull(vars.startDate?.toString()),
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate to the caller.
            throw e
        } catch (e: Throwable) {
            return Result.failure(RetirementThrowable.classify(cause = e))
        }

        // Unlike the dashboard, there is no ambiguous identity check here. Any error is classified
        // by status alone.
        return if (responseCode == 200 && data != null) {
            if (error != null) {
                Result.failure(
                    RetirementThrowable.classify(
                        responseCode = responseCode,
                        cause = error,
                        fallbackMessage = "Balance history returned partial data",
                    ),
                )
            } else {
                data.employee?.retirementInfo?.let { Result.success(it) }
                    ?: Result.failure(
                        RetirementThrowable.classify(
                            responseCode = responseCode,
                            fallbackMessage = "Missing employee in balance history response",
                        ),
                    )
            }
        } else {
            Result.failure(
                RetirementThrowable.classify(
                    responseCode = responseCode,
                    cause = error,
                    fallbackMessage = "Failed to load retirement balance history",
                ),
            )
        }
    }
}
