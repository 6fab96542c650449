package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications

/**
 * Program-level banking queries, as opposed to per-account data. Every call suspends and wraps its
 * value in RepoResult, so callers handle success and failure through the same type.
 */
interface ConsumerBankingProgramDetailsUseCase {

    /**
     * Fetches the [ConsumerBankingProgramDetails]
     */
    suspend fun getProgramDetails(): RepoResult<ConsumerBankingProgramDetails>

    /**
     * Fetches the savings goal reasons
     */
    suspend fun getSavingsGoalReasons(): RepoResult<List<String>>

    /**
     * @return a URL to the premium help center
     */
    suspend fun getPremiumHelpCenterUrl(): RepoResult<String>

    /**
     * @return whether there is a banking outage
     */
    suspend fun getBankingOutageInfo(): RepoResult<Boolean>

    /**
     * @return the customer's premium offering qualifications
     */
    suspend fun getPremiumQualifications(): RepoResult<PremiumOfferingQualifications>

    /**
     * See [PremiumOfferingEnrollmentStatus] for the enrollment status
     */
    suspend fun getPremiumEnrollmentStatus(): RepoResult<PremiumOfferingEnrollmentStatus>
}
