/*
 * Fetches the paycheck configuration overview and returns the outcome as a Result. The query runs
 * on the IO dispatcher. A missing body or any status other than 200 becomes a NemoFailures
 * exception, which runCatching returns as a failure instead of throwing it to the caller.
 */
package com.telmedor.money.neo.paycheckConfig.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.PaycheckConfigOverviewQuery
import com.telmedor.money.neo.errors.NemoFailures

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * [PaycheckConfigurationRepo] impl
 */
internal class NetworkPaycheckConfigurationRepo @Inject constructor(
        private val apolloService: ApolloService,
        private val dispatchers: DispatcherProvider
) : PaycheckConfigurationRepo {
    override suspend fun fetchPaycheckConfigOverview(): Result<PaycheckConfigOverviewQuery.Data> {
        return runCatching {
            // Destructures the service response by component order: status code, data, then error.
            val (statusCode, data, error) = withContext(dispatchers.io()) {
                apolloService.query(PaycheckConfigOverviewQuery())
            }

            // A 200 response with null data also fails, and the message falls back to generic text
            // when no error is present.
            if (data == null || statusCode != 200) {
                throw NemoFailures.from(
                        message = error?.message ?: "Something happened fetching paycheck config overview",
                        responseCode = statusCode,
                        cause = error,
                        body = data?.toString()
                )
            }

            data
        }
    }
}
