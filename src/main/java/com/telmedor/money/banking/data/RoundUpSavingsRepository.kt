/*
 * Declares suspend operations that read round-up savings status and customer info and that enable
 * or disable round-ups. Each result is wrapped in a RepoResource.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.roundUpSavings.DisableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.EnableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsCustomerInfo
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus

interface RoundUpSavingsRepository {
    suspend fun getUserRoundUpSavingsStatus(): RepoResource<RoundUpSavingsStatus>
    suspend fun getRoundUpSavingsCustomerInfo(): RepoResource<RoundUpSavingsCustomerInfo>
    /**
     * id is the destination account for round-ups, because the implementation passes it as
     * destinationAccountId.
     */
    suspend fun enableRoundUpSavings(id: String): RepoResource<EnableRoundUpSavingsResult>
    suspend fun disableRoundUpSavings(): RepoResource<DisableRoundUpSavingsResult>
}
