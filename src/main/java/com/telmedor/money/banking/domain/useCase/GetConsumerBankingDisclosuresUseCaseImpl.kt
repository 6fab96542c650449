/*
 * Loads program details and wallet data from the repository and reshapes them into one
 * ConsumerBankingDisclosuresInformation. It mixes program-wide fees, APYs and limits with the
 * user's premium and earned-wage-access offerings. A repository failure passes straight through. A
 * success is mapped inside runCatching, so any exception raised while building the entity also
 * becomes a failed Result. Both outcomes go through classifyForBankingSlo before returning.
 */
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
    override suspend fun invoke(): Result<ConsumerBankingDisclosuresInformation> {
        val result = repo.getDisclosuresInformation()

        val typedResult =
            if (result.isSuccess) {

                // Because of runCatching, a missing wallet or a date value that Joda's LocalDate
                // rejects becomes a failed Result instead of an exception thrown out of invoke.
                runCatching {
                    val queryData =
                        result.getOrThrow()
                    // The wallet is required, since the premium and earned-wage-access fields come
                    // only from it, so the whole disclosure fails rather than being built without
                    // them.
                    val wallet = checkNotNull(queryData.wallet) {
                        "No wallet data required for disclosures"
                    }

                    val program = queryData.consumerBankingProgram
                    ConsumerBankingDisclosuresInformation(
                        numberOfAtmsNationwide = program.numberOfAtmsNationwide,
                        qualifyingDepositAmount = wallet.user.offerings.premium.qualifyingDepositAmount,
                        qualifyingDepositWindow = wallet.user.offerings.premium.qualifyingDepositWindow,
                        premiumHelpCenterUrl = wallet.user.offerings.premium.helpCenterUrl,
                        coreOutOfNetworkAtmCharge = program.coreOutOfNetworkAtmFee,
                        premiumOutOfNetworkAtmCharge = program.premiumOutOfNetworkAtmFee,
                        coreApy = program.coreApy,
                        coreForeignTransactionFee = program.coreForeignTransactionFee,
                        premiumForeignTransactionFee = program.premiumForeignTransactionFee,
                        premiumApy = program.premiumApy,
                        apyEffectiveDate = program.cashReserveApyEffectiveDate.let {
                            // Joda's LocalDate constructor converts the raw program value, and the
                            // FDIC date below is converted the same way.
                            LocalDate(it)
                        },
                        fdicEffectiveDate = program.cashReserveFdicEffectiveDate.let {
                            LocalDate(it)
                        },
                        roundUpSavingsSafeguardAmount = program.roundUpSavingsSafeguardAmount,
                        maxNumberSavingsGoals = program.maxNumberSavingsGoals,
                        instantPayTransferFees = program.instantTransferFees.let {
                            InstantPayTransferFees(
                                minimum = it.minimum,
                                maximum = it.maximum,
                                percentage = it.percentage,
                            )
                        },
                        expectedDebitCardArrival = program.expectedDebitCardArrivalTime.let {
                            ExpectedDebitCardArrival(
                                minimumDays = it.minimumInDays,
                                maximumDays = it.maximumInDays,
                            )
                        },
                        instantDisbursementFee = wallet.user.offerings.earnedWageAccess.instantDisbursementFee,
                        maximumAdvanceAmount = wallet.user.offerings.earnedWageAccess.maximumAdvanceAmount,
                    )
                }
            } else {
                // A failed Result always holds its exception, so the assertion holds and the
                // failure is re-wrapped under the new type with the original cause kept.
                Result.failure(result.exceptionOrNull()!!)
            }

        // Both the repository failure and any mapping failure reach this call, because both flow
        // through typedResult.
        return typedResult.classifyForBankingSlo()
    }
}
