/*
 * Loads referral and spending-referral data through the GraphQL service and returns each outcome
 * as a Result instead of throwing. The two getters pass their network fetch to a TimedCache built
 * with a two-minute validity. Each fetch runs the query on the IO dispatcher, throws the transport
 * error if there is one, and maps the data only on status 200. Eligibility is checked separately
 * and does not use either cache.
 */
package com.telmedor.referral.data

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ReferralDataQuery
import com.telmedor.money.data.service.ReferralInfoQuery
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.SpendingReferralData
import com.telmedor.referral.domain.toReferralData
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReferralRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : ReferralRepository {

    companion object {
        // Cache validity duration: 2 minutes
        private const val CACHE_VALIDITY_MS = 120_000L
    }

    /**
     * Each query has its own cache, so clearing or refreshing one leaves the other untouched.
     */
    private val referralCache = TimedCache<ReferralData?>(CACHE_VALIDITY_MS)
    private val spendingReferralCache = TimedCache<SpendingReferralData?>(CACHE_VALIDITY_MS)

    override suspend fun getReferralData(): Result<ReferralData?> =
        referralCache.getOrFetch { fetchReferralDataFromNetwork() }

    override suspend fun getSpendingReferralData(): Result<SpendingReferralData?> =
        spendingReferralCache.getOrFetch { fetchSpendingReferralDataFromNetwork() }

    private suspend fun fetchReferralDataFromNetwork(): Result<ReferralData?> {
        return runCatching {
            // The query result is destructured by position as status code, data, then error, so
            // the order of its components matters here.
            val (statusCode, data, errorMsg) = withContext(dispatchers.io()) {
                apolloService.query(ReferralInfoQuery())
            }
            // The transport error is thrown before the status check, and runCatching turns it into
            // Result.failure.
            if (errorMsg != null) throw errorMsg
            if (statusCode == 200) {
                data.toReferralData()
            } else {
                // Any status other than 200 becomes a ReferralError that carries the raw data
                // text, even when data is null.
                throw ReferralError(statusCode, "Failed to fetch referral data", data?.toString())
            }
        }
    }

    private suspend fun fetchSpendingReferralDataFromNetwork(): Result<SpendingReferralData?> {
        return runCatching {
            val (statusCode, data, errorMsg) = withContext(dispatchers.io()) {
                apolloService.query(ReferralDataQuery())
            }
            if (errorMsg != null) throw errorMsg
            if (statusCode == 200) {
                // The same toReferralData name is used here, applied to the ReferralDataQuery data
                // to produce SpendingReferralData.
                data.toReferralData()
            } else {
                throw ReferralError(statusCode, "Failed to fetch spending referral program data", data?.toString())
            }
        }
    }

    override suspend fun spendingReferralProgramEligibility(): Result<Boolean> {
        return runCatching {
            // With the flag off, the result is false and no query is sent.
            if (WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive) {
                val (statusCode, data, errorMsg) = withContext(dispatchers.io()) {
                    apolloService.query(ReferralDataQuery())
                }
                if (errorMsg != null) throw errorMsg
                if (statusCode == 200) {
                    // This is true only when both employee and its spendingReferralProgram are
                    // present. Status 200 with null data gives false.
                    data?.employee?.spendingReferralProgram != null
                } else {
                    throw ReferralError(statusCode, "Failed to fetch spending referral program eligibility", data?.toString())
                }
            } else {
                false
            }
        }
    }

    /**
     * Clear the cached referral data
     */
    suspend fun clearReferralCache() {
        referralCache.clear()
    }

    /**
     * Clear the cached spending referral data
     */
    suspend fun clearSpendingReferralCache() {
        spendingReferralCache.clear()
    }
}
