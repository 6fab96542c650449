/*
 * Turns the repository's goal-account response into a list of domain goal accounts inside a
 * Result. A failed repository Result is passed on with its own exception. On success the payload
 * is unwrapped and mapped inside runCatching, so an exception thrown while mapping becomes a
 * failure instead of escaping the suspend call. Fields shared by every account come from the
 * account node, while reason and target amount come from its goal-specific part.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import javax.inject.Inject

class GetConsumerBankingCustomerGoalAccountsUseCaseImpl @Inject constructor(
    private val repo: FinancialProductsConnectedAccountsRepository
) : GetConsumerBankingCustomerGoalAccountsUseCase {
    /**
     * queryAccountsAsync is passed unchanged to the repository, which decides what it does.
     */
    override suspend fun invoke(queryAccountsAsync: Boolean): Result<List<ConsumerBankingCustomerGoalAccount>> {
        val res = repo.getGoalAccounts(queryAccountsAsync)
        // On failure the same exception is returned; exceptionOrNull is non-null whenever
        // isSuccess is false, so the !! cannot throw here.
        return if (res.isSuccess) {
            runCatching {
                val res = res.getOrThrow()
                // Only goal accounts are kept; other account kinds are skipped
                res.consumerBankingCustomer?.accounts?.mapNotNull {
                    // An account whose goal part is null maps to null and is dropped by
                    // mapNotNull, so two accounts with one goal yield a one-element list; lock
                    // info and cache metadata stay null when absent, and a null customer or
                    // accounts list gives an empty list through orEmpty.
                    it.onGoalAccount?.let { g ->
                        ConsumerBankingCustomerGoalAccount(
                            id = it.id,
                            accountBalance = it.accountBalance,
                            accountLock = it.accountLocked?.let { a ->
                                AccountLockInfo(
                                    reason = AccountLockReason.from(a.reason),
                                    type = AccountLockType.from(a.type)
                                )
                            },
                            accountNumber = it.accountNumber,
                            accountNumberLast4 = it.accountNumberLast4,
                            availableBalance = it.availableBalance,
                            isLocked = it.isLocked,
                            nickname = it.nickname,
                            reason = g.reason,
                            routingNumber = it.routingNumber,
                            routingNumberLast4 = it.routingNumberLast4,
                            targetAmount = g.targetAmount,
                            cacheMetadata = it.cacheMetadata?.let { m ->
                                BankingPartnerCacheMetadata(
                                    isUpdating = m.isUpdating,
                                    lastUpdated = m.lastUpdatedAt
                                )
                            }
                        )
                    }
                }.orEmpty()
            }
        } else Result.failure(res.exceptionOrNull()!!)
    }
}
