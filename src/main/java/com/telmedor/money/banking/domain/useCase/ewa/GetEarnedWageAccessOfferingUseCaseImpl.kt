/*
 * Loads the wage-access offering from the repository and flattens the nested query response into
 * the domain offering. invoke runs the query and maps the data with the private mapper through
 * toResult. It then passes the result through classifyForBankingSlo before returning it. The
 * mapper copies most fields directly, and converts the two status values and the tile CTA into
 * domain types through their from functions.
 */
package com.telmedor.money.banking.domain.useCase.ewa

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.EarnedWageAccessRepository
import com.telmedor.money.banking.domain.entities.ewa.CustomerAvailableAdvanceAmount
import com.telmedor.money.banking.domain.entities.ewa.CustomerMaximumAdvanceAmountPerAdvance
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.entities.onboarding.EarnedWageAccessOnboardingStatus
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.EarnedWageAccessOfferingQuery
import java.util.NoSuchElementException
import javax.inject.Inject

class GetEarnedWageAccessOfferingUseCaseImpl @Inject constructor(
    private val repo: EarnedWageAccessRepository,
) : GetEarnedWageAccessOfferingUseCase {

    /**
     * classifyForBankingSlo is applied to the already-mapped RepoResult, after toResult, not to
     * the raw repository response.
     */
    override suspend operator fun invoke(): RepoResult<EarnedWageAccessOffering> =
        repo.getEarnedWageAccessOffering()
            .toResult(::mapOfferingResult)
            .classifyForBankingSlo()

    private companion object {
        private fun mapOfferingResult(data: EarnedWageAccessOfferingQuery.Data): EarnedWageAccessOffering {
            // A null anywhere along wallet, user, offerings or earnedWageAccess stops mapping with
            // a NoSuchElementException. The message names the wallet even when only a deeper
            // level, such as offerings, is the one missing.
            val earnedWageAccess = data.wallet?.user?.offerings?.earnedWageAccess
                ?: throw NoSuchElementException("Wallet object not found in response")

            // The two advance amounts read different source fields: amount for the available
            // amount and amountNullable for the per-advance maximum. Each keeps its own hasError
            // flag beside it, so an error on one does not mark the other.
            return EarnedWageAccessOffering(
                clairEmbeddedWidgetFaqUrl = earnedWageAccess.clairEmbeddedWidgetFaqUrl,
                clairPrivacyPolicyUrl = earnedWageAccess.clairPrivacyPolicyUrl,
                directDepositAmountSetting = earnedWageAccess.directDepositAmountSetting,
                embeddedWidgetUrl = earnedWageAccess.embeddedWidgetUrl,
                instantDisbursementFee = earnedWageAccess.instantDisbursementFee,
                minimumAdvanceAmount = earnedWageAccess.minimumAdvanceAmount,
                maximumAdvanceAmount = earnedWageAccess.maximumAdvanceAmount,
                showFirstToReceiveFundsDirectDepositAlert = earnedWageAccess.showFirstToReceiveFundsDirectDepositAlert,
                enrollmentStatus = EarnedWageAccessOfferingEnrollmentStatus.from(earnedWageAccess.status),
                onboardingStatus = EarnedWageAccessOnboardingStatus.from(earnedWageAccess.onboardingStatus),
                canShowOnDemandPayUpsells = earnedWageAccess.canShowOnDemandPayUpsells,
                basicLimitPerPaycheck = earnedWageAccess.basicLimitPerPaycheck,
                premiumLimitPerPaycheck = earnedWageAccess.premiumLimitPerPaycheck,
                customerAvailableAdvanceAmount = CustomerAvailableAdvanceAmount(
                    amount = earnedWageAccess.customerAvailableAdvanceAmount.amount,
                    hasError = earnedWageAccess.customerAvailableAdvanceAmount.hasError,
                ),
                customerMaximumAdvanceAmountPerAdvance = CustomerMaximumAdvanceAmountPerAdvance(
                    amount = earnedWageAccess.customerMaximumAdvanceAmountPerAdvance.amountNullable,
                    hasError = earnedWageAccess.customerMaximumAdvanceAmountPerAdvance.hasError,
                ),
                chinstrapCta = earnedWageAccess.tileChinstrapCta?.let {
                    // A missing tile CTA falls back to UNKNOWN without calling from; a present
                    // value is handed to from as is.
                    ODPEnrolledTileChinstrapCta.from(it)
                } ?: ODPEnrolledTileChinstrapCta.UNKNOWN,
                shouldShowODPToExternalAccountOnboarding =
                    earnedWageAccess.shouldShowOnDemandPayToExternalAccountOnboarding,
                externalDebitCardInstantDisbursementFee =
                    earnedWageAccess.externalDebitCardInstantDisbursementFee,
                externalAccountMaximumAdvanceAmountPerPayPeriod =
                    earnedWageAccess.externalAccountMaximumAdvanceAmountPerPayPeriod,
                externalAccountMaximumPerAdvanceAmount =
                    earnedWageAccess.externalAccountMaximumPerAdvanceAmount,
            )
        }
    }
}
