/*
 * Converts contractor distributions into service input types and sends them, with the member id
 * and amount type, as a single update through the repository. The repository's Result is returned
 * unchanged, with no catching or logging here.
 */
package com.telmedor.paychecksplitter.usecase

import com.telmedor.money.data.service.type.DistributionInput
import com.telmedor.money.data.service.type.PaymentMethodAmountType
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionInput
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import javax.inject.Inject

/**
 * Updates the contractor paycheck distribution through the repository.
 */
class UpdateContractorPaycheckDistributionUseCaseImpl @Inject constructor(
  private val repository: PaycheckSplitterRepository,
) : UpdateContractorPaycheckDistributionUseCase {

  /**
   * An empty distributions list is not rejected; it is sent as an input with no distributions.
   */
  override suspend fun invoke(
    companyMemberId: String,
    amountType: PaymentMethodAmountType,
    distributions: List<ContractorDistribution>,
  ): Result<Unit> {
    // Fields map one to one; priority and list order pass through unchanged.
    val graphQLDistributions = distributions.map { distribution ->
      DistributionInput(
        accountNumber = distribution.accountNumber,
        amount = distribution.amount,
        paymentMethodId = distribution.paymentMethodId,
        priority = distribution.priority,
      )
    }

    // amountType is set once on the input, not per entry, so it applies to every distribution in
    // the request.
    return repository.updatePaycheckDistribution(
      UpdatePaycheckDistributionInput(
        amountType = amountType,
        companyMemberId = companyMemberId,
        distributions = graphQLDistributions,
      ),
    )
  }
}
