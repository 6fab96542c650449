/*
 * Declares the savings edit operations, each returning a Flow of RepoResource, and the details
 * result itself may be null.
 */
package com.telmedor.money.savings.edit.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SavingsEditDetailsQuery
import kotlinx.coroutines.flow.Flow

interface SavingsEditRepository {
    fun getSavingsEditDetails(): Flow<RepoResource<SavingsEditDetailsQuery.Data?>>
    /**
     * Edit and create take the same SavingsConfig, whose accountId is optional.
     */
    fun editSavingAccount(config: SavingsConfig): Flow<RepoResource<Boolean>>
    fun createSavingAccount(config: SavingsConfig): Flow<RepoResource<Boolean>>
    fun cancelTransaction(transactionId: String): Flow<RepoResource<Boolean>>
}
