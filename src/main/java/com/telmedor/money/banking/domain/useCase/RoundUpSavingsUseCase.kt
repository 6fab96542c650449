package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.DisableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.EnableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsCustomerInfo
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus

/**
 * Fetches Round up savings information
 * **/
interface RoundUpSavingsUseCase {

    /*
     * Fetches user customer info.
     *
     *@return RepoResult<RoundUpSavingsCustomerInfo>
     * */
    suspend fun getRoundUpSavingsCustomerInfo(): RepoResult<RoundUpSavingsCustomerInfo>

    /*
     * Enables the round up savings.
     *
     * @return RepoResult<EnableRoundUpSavingsResult>
     * */
    suspend fun enableRoundUpSavings(id: String): RepoResult<EnableRoundUpSavingsResult>

    /*
     * Disables the round up savings.
     *
     * @return RepoResult<DisableRoundUpSavingsResult>
     * */
    suspend fun disableRoundUpSavings(): RepoResult<DisableRoundUpSavingsResult>

    /*
     * Get the status of the round up savings for the user.
     *
     * @return RepoResult<RoundUpSavingsStatus>
     * */
    suspend fun getUserRoundUpSavingsStatus(): RepoResult<RoundUpSavingsStatus>
}
