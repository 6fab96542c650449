/*
 * Declares the repository contract for transfers: polling an external account's balance, loading
 * transfer info for a goal and transfer type, performing a transfer, and deleting or failing a
 * pending account. Each polling result pairs the initiate mutation's data with the job query's
 * data, so consumers can read a balance from either one.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.android.polling.PollingResult
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.GetExternalAccountBalanceJobQuery
import com.telmedor.money.data.service.InitiateExternalAccountBalanceRetrievalMutation
import kotlinx.coroutines.flow.Flow

interface TransfersRepository {

    /**
     * Callers that omit retryCount get 10, and the balance polling use case relies on this
     * default.
     */
    fun pollForExternalAccountBalance(
        externalAccountId: String,
        retryCount: Int = 10,
    ): Flow<
        PollingResult<
            InitiateExternalAccountBalanceRetrievalMutation.Data,
            GetExternalAccountBalanceJobQuery.Data
            >
        >

    suspend fun fetchTransferInfo(
        goalId: String,
        transferType: TransferType,
    ): RepoResource<TransferInfo>

    suspend fun performTransfer(
        amount: Double,
        sourceAccountId: String,
        destAccountId: String,
        transferType: TransferType,
        internalTransfer: Boolean,
    ): RepoResult<String>

    fun deletePendingAccount(pendingAccountId: String): Flow<RepoResource<Boolean>>

    fun failPendingAccount(pendingAccountId: String): Flow<RepoResource<Boolean>>
}
