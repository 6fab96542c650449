package com.telmedor.money.banking.domain.useCase.premium

import com.telmedor.money.banking.domain.entities.premium.PremiumCustomerOffering

/**
 * Failures come back through Result; absent wallet data also counts as failure.
 */
interface GetPremiumCustomerOfferingUseCase {
  /**
   * Retrieves the Premium customer offering details.
   *
   * @return [PremiumCustomerOffering] on success.
   * Returns failure if the data cannot be retrieved.
   */
  suspend operator fun invoke(): Result<PremiumCustomerOffering>
}
