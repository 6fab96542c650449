/*
 * Fetches the Premium help center URL from ConsumerBankingProgramDetailsRepository and hands the
 * raw query response to toResult, with extractHelpCenterUrl as the mapper.
 */
package com.telmedor.money.banking.domain.useCase.premium

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepository
import com.telmedor.money.data.service.PremiumHelpCenterUrlQuery
import javax.inject.Inject

class GetPremiumHelpCenterUseCaseImpl @Inject constructor(
  private val repo: ConsumerBankingProgramDetailsRepository
) : GetPremiumHelpCenterUseCase {
  override suspend fun invoke(): RepoResult<String?> =
    repo
      .getPremiumHelpCenterUrl()
      .toResult(::extractHelpCenterUrl)

  /**
   * Returns null when any link from wallet down to helpCenterUrl is missing; unlike the deposit
   * mapper, it never throws.
   */
  private fun extractHelpCenterUrl(it: PremiumHelpCenterUrlQuery.Data) =
    it.wallet?.user?.offerings?.premium?.helpCenterUrl
}
