/*
 * Passes the query unchanged to the merchant repository and returns its Result as is. The one
 * exception is a cancellation failure, which is rethrown so the caller's coroutine stops.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Merchant
import com.telmedor.expenses.model.MerchantRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SearchMerchantsUseCaseImpl @Inject constructor(
    private val repository: MerchantRepository,
) : SearchMerchantsUseCase {

    override suspend operator fun invoke(query: String): Result<List<Merchant>> =
        repository.searchMerchants(query).onFailure { if (it is CancellationException) throw it }
}
