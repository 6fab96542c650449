/*
 * Suspending data access for push authentication: fetch the latest transaction, update a
 * transaction's status by UUID, and lock the account for a transaction UUID. Each operation
 * reports its outcome as a Result.
 */
package com.telmedor.risk.model

import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery
import com.telmedor.money.data.service.UpdateMobilePushAuthTransactionMutation
import com.telmedor.money.data.service.type.MobilePushAuthStatus

interface RiskRepository {
    suspend fun fetchLatestPushAuthTransaction(): Result<LatestMobilePushAuthTransactionQuery.Data>

    suspend fun updatePushAuthTransaction(
        uuid: String,
        status: MobilePushAuthStatus,
    ): Result<UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction>

    suspend fun lockAccount(transactionUuid: String): Result<String>
}
