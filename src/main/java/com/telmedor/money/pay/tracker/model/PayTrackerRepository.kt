/*
 * Declares the pay tracker's data source. Each call yields a Flow of RepoResult, the featured and
 * upcoming results may be null, and the detail load takes a paycheck id.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.FeaturedPaycheckQuery
import com.telmedor.money.data.service.UpcomingPaychecksQuery
import kotlinx.coroutines.flow.Flow

interface PayTrackerRepository {
    fun getFeaturedPayTracker(): Flow<RepoResult<FeaturedPaycheckQuery.FeaturedPaycheck?>>
    fun getPaycheckTracker(paycheckId: String): Flow<RepoResult<PayTrackerDetailWrapper>>
    fun getUpcomingPaychecks(): Flow<RepoResult<UpcomingPaychecksQuery.Paychecks?>>
}
