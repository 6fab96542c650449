package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository
import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import javax.inject.Inject
import org.joda.time.LocalDate

class GetConsumerBankingDisclosuresUseCaseImpl @Inject constructor(
    private val repo: ConsumerBankingProgramDetailsRepository,
) :
    GetConsumerBankingDisclosuresUseCase {
    /**
     * Fails if the repository fails, if wallet data is absent, or if any field conversion throws.
     * Every outcome goes through classifyForBankingSlo.
     */
    override suspend fun invoke(): Result<ConsumerBankingDisclosuresInformation> {
        val result = repo.getDisclosuresInformation()

        val typedResult =
            if (result.isSuccess) {

                // runCatching turns a missing wallet or a failed date conversion into a failed
                // Result instead of throwing out of invoke.
                runCatching {
                    val queryData =
                        result.getOrThrow()
                    // Throws IllegalStateException with this message, which runCatching captures
                    // as the failure.
                    val wallet = checkNotNull(queryData.wallet) {
                        "No wallet data required for disclosures"
                    }

                    val program = queryData.consumerBankingProgram
                    ConsumerBankingDisclosuresInformation(
                        atmCount = program.numberOfAtmsNationwide,
                        qualifyingDepositAmount = wallet.user.offerings.premium.qualifyingDepositAmount,
                        qualifyingDepositWindow = wallet.user.offerings.premium.qualifyingDepositWindow,
                        getStartedUrl = wallet.user.offerings.premium.helpCenterUrl,
                        coreOutOfNetworkATMFee = program.coreOutOfNetworkAtmFee,
                        premiumOutOfNetworkATMFee = program.premiumOutOfNetworkAtmFee,
                        coreAPYText = program.coreApy,
                        coreForeignTransactionFeeText = program.coreForeignTransactionFee,
                        premiumForeignTransactionFeeText = program.premiumForeignTransactionFee,
                        premiumAPYText = program.premiumApy,
                        cashReserveApyEffectiveDate = program.cashReserveApyEffectiveDate.let {
                            // Joda's LocalDate constructor throws if it cannot convert the value,
                            // which fails the whole result.
                            LocalDate(it)
                        },
                        cashReserveFdicEffectiveDate = program.cashReserveFdicEffectiveDate.let {
                            LocalDate(it)
                        },
                        roundUpSavingsSafeguardAmount = program.roundUpSavingsSafeguardAmount,
                        maxSavingsGoalInstantPayCount = program.maxNumberSavingsGoals,
                        instantTransferFees = program.instantTransferFees.let {
                            InstantPayTransferFees(
                                minimum = it.minimum,
                                maximum = it.maximum,
                                percentage = it.percentage,
                            )
                        },
                        expectedDebitCardArrivalTime = program.expectedDebitCardArrivalTime.let {
                            ExpectedDebitCardArrival(
                                minimum = it.minimumInDays,
                                maximum = it.maximumInDays,
                            )
                        },
                        instantDisbursementFee = wallet.user.offerings.earnedWageAccess.instantDisbursementFee,
                        earnedWageAccessMaxAdvance = wallet.user.offerings.earnedWageAccess.maximumAdvanceAmount,
                    )
                }
            } else {
                // This branch runs only when the result is a failure, so the exception is
                // non-null. It is rewrapped under the new result type.
                Result.failure(result.exceptionOrNull()!!)
            }

        // Repository failures and mapping failures are classified the same way.
        return typedResult.classifyForBankingSlo()
    }
}
