/*
 * Returns the repository's recent merchants unchanged, with no mapping or logging. Only a
 * CancellationException failure is rethrown, so coroutine cancellation propagates while other
 * errors stay in the Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Merchant
import com.telmedor.expenses.model.MerchantRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetRecentMerchantsUseCaseImpl @Inject constructor(private val repository: MerchantRepository) :
  GetRecentMerchantsUseCase {

  override suspend operator fun invoke(): Result<List<Merchant>> =
    repository.getRecentMerchants().onFailure { ex ->
      // Only rethrow CancellationException to respect cancellation mechanism:
      if (ex is CancellationException) throw ex
    }
}
