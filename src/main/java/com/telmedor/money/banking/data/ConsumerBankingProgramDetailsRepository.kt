/*
 * Declares the program-level banking reads: outage flag, onboarding status, disclosures, program
 * details, savings goal reasons and premium offering data. Three methods return kotlin.Result with
 * raw generated query data, while the other six return RepoResource, three of them with nullable
 * payloads.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import com.telmedor.money.data.service.ConsumerBankingDisclosuresInformationQuery
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.data.service.PremiumCustomerOfferingQuery
import com.telmedor.money.data.service.PremiumHelpCenterUrlQuery
import kotlin.Result

interface ConsumerBankingProgramDetailsRepository {

  /**
   * The outage info is reduced to a single Boolean inside a RepoResource.
   */
  suspend fun getBankingOutageInfo(): RepoResource<Boolean>

  /**
   * One of three methods that return kotlin.Result wrapping generated query data instead of
   * RepoResource.
   */
  suspend fun getProductOnboardingStatus():
      Result<ConsumerBankingProductOnboardingStatusQuery.Data>

  suspend fun getDisclosuresInformation(): Result<ConsumerBankingDisclosuresInformationQuery.Data>

  /**
   * The payload is nullable, as are those of the two premium getters below.
   */
  suspend fun getProgramDetails(): RepoResource<ConsumerBankingProgramDetails?>

  suspend fun getSavingsGoalReasons(): RepoResource<List<String>>

  suspend fun getPremiumQualifications(): RepoResource<PremiumOfferingQualifications?>

  suspend fun getPremiumEnrollmentStatus(): RepoResource<PremiumOfferingEnrollmentStatus?>

  /**
   * Returns generated PremiumCustomerOfferingQuery.Data in a kotlin.Result, while
   * getPremiumHelpCenterUrl returns its generated data in a RepoResource.
   */
  suspend fun getPremiumCustomerOffering(): Result<PremiumCustomerOfferingQuery.Data>

  suspend fun getPremiumHelpCenterUrl(): RepoResource<PremiumHelpCenterUrlQuery.Data>

}
