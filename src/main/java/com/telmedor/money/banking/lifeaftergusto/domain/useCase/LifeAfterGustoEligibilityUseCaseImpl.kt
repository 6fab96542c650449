package com.telmedor.money.banking.lifeaftergusto.domain.useCase

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Production implementation of [LifeAfterGustoEligibilityUseCase].
 *
 * Issues the homepage + debit-account reads and derives the eligibility conditions with a
 * nested early return:
 * - FLAG_LIFE_AFTER_GUSTO active
 * - employee terminated AND
 * - spendingOnboardingStatus is ENROLLED AND
 * - debit account exists
 * - debit account not locked
 *
 * Propagates network failures via Result.failure; cancellation is rethrown. Callers are
 * responsible for translating failure to hide-rather-than-leak (fail-closed) behavior.
 */
class LifeAfterGustoEligibilityUseCaseImpl @Inject constructor(
    private val repository: LifeAfterGustoRepository
) : LifeAfterGustoEligibilityUseCase {

    /**
     * runCatching also catches coroutine cancellation; onFailure rethrows it so a cancelled caller
     * is not reported as an ordinary failure.
     */
    override suspend fun invoke(): Result<Boolean> = runCatching {
        // Starts false so any unmet condition, including an inactive flag, yields success(false)
        // rather than a failure.
        var eligible = false
        if (WalletFeatureFlags.FLAG_LIFE_AFTER_GUSTO.isActive()) {
            // getOrThrow turns a repository failure into Result.failure instead of false, letting
            // callers tell errors apart from ineligibility.
            val homepageData = repository.fetchHomeFeatures().getOrThrow()
            val accountId = homepageData.debitAccountIdIfEligible()
            if (accountId != null) {
                // Only reached with a non-null account ID, so the second call never fires for
                // ineligible employees.
                val accountData = repository.fetchDebitAccount(accountId).getOrThrow()
                eligible = accountData.isUnlocked()
            }
        }
        eligible
    }.onFailure { if (it is CancellationException) throw it }
}
