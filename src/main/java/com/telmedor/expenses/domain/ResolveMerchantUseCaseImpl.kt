/*
 * Resolves a raw merchant string to at most one merchant. The feature flag and the input are
 * checked before the repository is asked, and only the repository's first match is kept.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.MerchantRepository
import com.telmedor.foundation.features.WalletFeatureFlags
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ResolveMerchantUseCaseImpl @Inject constructor(
    private val repository: MerchantRepository,
) : ResolveMerchantUseCase {

    override suspend operator fun invoke(rawName: String?): Result<ResolvedMerchant> {
        // The flag check comes first, so while the flag is off the repository is never called,
        // even for a valid name.
        if (!WalletFeatureFlags.FLAG_EXPENSES_MERCHANTS.isActive()) {
            return Result.success(ResolvedMerchant.NotPresent)
        }
        if (rawName.isNullOrBlank()) {
            return Result.success(ResolvedMerchant.NotPresent)
        }
        // An empty match list gives NotPresent. Other failures stay in the Result, but a
        // CancellationException is rethrown so cancellation still propagates.
        return repository.resolveMerchant(rawName)
            .mapCatching { merchants ->
                merchants.firstOrNull()
                    ?.let { ResolvedMerchant.Resolved(it) }
                    ?: ResolvedMerchant.NotPresent
            }
            .onFailure { if (it is CancellationException) throw it }
    }
}
