/*
 * Converts each ConsumerBankingProgramDetailsRepository response with toResult for the use-case
 * interface. Every method is a one-step pass-through except the help-center URL method, which
 * narrows the response to a single field.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository
import com.telmedor.money.banking.util.toResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import javax.inject.Inject

class ConsumerBankingProgramDetailsUseCaseImpl @Inject constructor(
    private val repo: ConsumerBankingProgramDetailsRepository
) : ConsumerBankingProgramDetailsUseCase {

    override suspend fun getSavingsGoalReasons() =
        repo.getSavingsGoalReasons().toResult()

    override suspend fun getBankingOutageInfo() =
        repo.getBankingOutageInfo().toResult()

    override suspend fun getProgramDetails() =
        repo.getProgramDetails().toResult()

    override suspend fun getPremiumEnrollmentStatus() =
        repo.getPremiumEnrollmentStatus().toResult()

    override suspend fun getPremiumQualifications() =
        repo.getPremiumQualifications().toResult()

    /**
     * The block runs with the response payload as receiver and uses safe calls through wallet,
     * user, offerings and premium, so a null at any level yields a null URL, not an exception.
     */
    override suspend fun getPremiumHelpCenterUrl() =
        repo.getPremiumHelpCenterUrl().toResult { val premiumOfferingData = this;
            premiumOfferingData.wallet?.user?.offerings?.premium?.helpCenterUrl
        }
}
