/*
 * Loads the Premium offering through ConsumerBankingProgramDetailsRepository and maps its nested
 * response into a PremiumCustomerOffering. The mapping runs in mapCatching, so any exception it
 * throws becomes a failed Result rather than escaping. This covers the missing-wallet case and any
 * error from date conversion. The mapped result is then passed through classifyForBankingSlo.
 */
package com.telmedor.money.banking.domain.useCase.premium

import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.premium.PremiumCustomerOffering
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import javax.inject.Inject
import java.util.NoSuchElementException
import org.joda.time.LocalDate

class GetPremiumCustomerOfferingUseCaseImpl @Inject constructor(
  private val repo: ConsumerBankingProgramDetailsRepository
) : GetPremiumCustomerOfferingUseCase {
  override suspend fun invoke(): Result<PremiumCustomerOffering> = repo.getPremiumCustomerOffering()
    .mapCatching { data ->
        data.wallet?.user?.offerings?.premium?.run {
          // Inside run, names resolve against the premium object. Null dates stay null, and
          // present ones go through the Joda LocalDate constructor. The qualifying deposit amount
          // and window are grouped into PremiumOfferingQualifications.
          PremiumCustomerOffering(
            amountRemainingUntilQualifiedDeposit = amountRemainingUntilQualifiedDeposit,
            churnDate = churnDate?.let(::LocalDate),
            lastChurnedDate = hasChurnedOnDate?.let(::LocalDate),
            isInGracePeriod = isInGracePeriod,
            hasProgressTowardsQualifying = hasProgressTowardsQualifying,
            status = PremiumOfferingEnrollmentStatus.from(status),
            helpCenterUrl = helpCenterUrl,
            qualifications = PremiumOfferingQualifications(
              qualifyingDepositAmount = qualifyingDepositAmount,
              qualifyingDepositWindow = qualifyingDepositWindow
            ),
            canUpdateDirectDeposit = canUpdateDirectDeposit,
            showChurnedInfoAlert = showChurnedInfoAlert,
            showGracePeriodWarningAlert = showGracePeriodWarningAlert,
            showPaycheckSplitPremiumDirectDepositUpsell = showPaycheckSplitPremiumDirectDepositUpsell
          )
        }
        ?: throw NoSuchElementException("Wallet object not found in response")
      }
    .classifyForBankingSlo()

  }
