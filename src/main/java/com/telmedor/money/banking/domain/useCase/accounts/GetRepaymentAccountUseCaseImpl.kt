/*
 * Loads the repayment account and the earned-wage-access offering at the same time and merges them
 * into one ConsumerBankingCustomerRepaymentAccount. The direct-deposit amount setting comes from
 * the offering, and every other field comes from the account query. The two repository calls run
 * as sibling coroutines inside coroutineScope, so invoke returns only after both finish. The
 * result is Complete only when both resources succeed; otherwise the first available error is
 * returned.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepository
import com.telmedor.money.banking.data.EarnedWageAccessRepository
import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerRepaymentAccount
import com.telmedor.money.data.service.EarnedWageAccessOfferingQuery
import com.telmedor.money.data.service.RepaymentAccountQuery
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetRepaymentAccountUseCaseImpl @Inject constructor(
    private val accountsRepo: ConsumerBankingAccountsRepository,
    private val earnedWageAccessRepo: EarnedWageAccessRepository
) : GetRepaymentAccountUseCase {

    /**
     * awaitAll returns a list typed by the common supertype of both results, so recovering each
     * payload type needs the unchecked casts below.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(queryAsync: Boolean): RepoResult<ConsumerBankingCustomerRepaymentAccount?> = coroutineScope {
        // Both queries run concurrently
        val resources = awaitAll(
            async { accountsRepo.getRepaymentAccount(async = queryAsync) },
            async { earnedWageAccessRepo.getEarnedWageAccessOffering() }
        )

        // Indexes follow the order of the async blocks: 0 is the account query and 1 is the
        // offering query.
        val repaymentAccountRepoResult = resources[0] as RepoResource<RepaymentAccountQuery.Data>
        val earnedWageAccessOfferingRepoResult = resources[1] as RepoResource<EarnedWageAccessOfferingQuery.Data>

        if (repaymentAccountRepoResult is SuccessResource && earnedWageAccessOfferingRepoResult is SuccessResource) {
            // Any step of this chain may be null, in which case the account is still built, with a
            // null depositAmountSetting.
            val directDepositAmountSetting =
                earnedWageAccessOfferingRepoResult
                    .payload
                    ?.wallet
                    ?.user
                    ?.offerings
                    ?.earnedWageAccess
                    ?.directDepositAmountSetting

            // If the payload has no customer or no repayment account, repaymentAccount is null and
            // a Complete result carrying null is returned.
            val repaymentAccount = repaymentAccountRepoResult.payload
                ?.consumerBankingCustomer
                ?.repaymentAccount
                ?.let {
                    ConsumerBankingCustomerRepaymentAccount(
                        id = it.id,
                        accountBalance = it.accountBalance,
                        accountLock = it.accountLocked?.let { lockInfo ->
                            AccountLockInfo(
                                reason = AccountLockReason.from(lockInfo.reason),
                                type = AccountLockType.from(lockInfo.type)
                            )
                        },
                        accountNumber = it.accountNumber,
                        accountNumberLast4 = it.accountNumberLast4,
                        availableBalance = it.availableBalance,
                        depositAmountSetting = directDepositAmountSetting,
                        isLocked = it.isLocked,
                        nickname = it.nickname,
                        routingNumber = it.routingNumber,
                        routingNumberLast4 = it.routingNumberLast4,
                        cacheMetadata = it.cacheMetadata?.let { itCacheMetadata ->
                            BankingPartnerCacheMetadata(
                                isUpdating = itCacheMetadata.isUpdating,
                                lastUpdated = itCacheMetadata.lastUpdatedAt
                            )
                        }
                    )
                }
            return@coroutineScope RepoResult.Complete(repaymentAccount)
        } else {
            // The account query's error wins over the offering's; the RuntimeException covers a
            // non-success resource that carries no error.
            val out = repaymentAccountRepoResult.error
                ?: earnedWageAccessOfferingRepoResult.error
                ?: RuntimeException("Unable to fetch repayment account details")
            return@coroutineScope RepoResult.Error(out)
        }
    }
}
