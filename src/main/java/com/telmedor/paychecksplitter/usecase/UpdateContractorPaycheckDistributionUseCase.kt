/*
 * Declares the contract for updating a contractor member's paycheck distribution, with a Result
 * that carries no value on success.
 */
package com.telmedor.paychecksplitter.usecase

import com.telmedor.money.data.service.type.PaymentMethodAmountType

/**
 * Use case for updating contractor distribution.
 */
interface UpdateContractorPaycheckDistributionUseCase {
  suspend operator fun invoke(
    companyMemberId: String,
    amountType: PaymentMethodAmountType,
    distributions: List<ContractorDistribution>,
  ): Result<Unit>
}
