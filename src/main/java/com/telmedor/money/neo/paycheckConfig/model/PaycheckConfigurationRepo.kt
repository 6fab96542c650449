/*
 * Declares a suspending source for the paycheck configuration overview, whose success or failure
 * comes back wrapped in a Result.
 */
package com.telmedor.money.neo.paycheckConfig.model

import com.telmedor.money.data.service.PaycheckConfigOverviewQuery

internal interface PaycheckConfigurationRepo {
    suspend fun fetchPaycheckConfigOverview(): Result<PaycheckConfigOverviewQuery.Data>
}
