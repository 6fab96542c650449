/*
 * Builds the set of accounts offered for instant transfers by awaiting an internal-accounts result
 * and an optional external debit card result, then mapping them into three typed lists. The
 * companion invoke lets callers build the payload like a constructor, but it suspends, so it must
 * run in a coroutine. Internal accounts must load fully, and any problem there surfaces as a
 * thrown exception. An absent or failed external card result becomes an empty list. The account
 * whose id equals the filter argument is dropped from both internal lists.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import kotlinx.coroutines.Deferred
import org.joda.time.LocalDate

data class InstantAccountsSuccessPayload(
    val externalDebit : List<InstantTransferDebitAccount>,
    val internalSavings: List<GoalTransferAccount>,
    val internalDebit: List<InternalDebitTransferAccount>
){
    companion object {
        suspend operator fun invoke(
            internalAccounts: Deferred<RepoResult<ConsumerBankingInternalAccounts>>,
            externalDebitAccounts: Deferred<Result<List<InstantPayDebitCard>>>?,
            accountToFilterFromResults: String?
        ): InstantAccountsSuccessPayload {
            val internalAccountsResponse = internalAccounts.await()
            // Only Complete yields data; Error rethrows its own exception, and Loading is treated
            // as a failure because one awaited result is expected to be final.
            val response = when (internalAccountsResponse) {
                is RepoResult.Complete -> {
                    internalAccountsResponse.data
                }
                is RepoResult.Error -> throw internalAccountsResponse.exception
                is RepoResult.Loading -> throw RuntimeException("internalAccounts result returned Loading")
            }
            val internalDebitList = response.debitAccounts.map {
                val accountNumberLast4 = it.accountNumberLast4
                val availableBalance = it.availableBalance
                // Both values are required; one missing value aborts the whole payload with a
                // DataExpectation naming both fields, even for an account the filter below would
                // drop.
                if (accountNumberLast4 == null || availableBalance == null) {
                    throw BankingTransferThrowable.DataExpectation(
                        null, mapOf(
                            "accountNumberLast4" to accountNumberLast4,
                            "availableBalance" to availableBalance
                        )
                    )
                }
                // A match yields null, which filterNotNull then removes, so the source account
                // does not show up as a destination.
                if (it.id != accountToFilterFromResults)
                    // The display string joins nickname and last four digits, for example nickname
                    // "Rent" and "1234" give "Rent *1234".
                    InternalDebitTransferAccount(
                        id = it.id,
                        nickname = it.nickname,
                        accountDisplayString = "${it.nickname} *${accountNumberLast4}",
                        accountNumberLast4 = accountNumberLast4,
                        availableBalance = availableBalance,
                        bankName = "GUSTO"
                    ) else null
            }.filterNotNull()

            // Goal accounts get the same null checks and id filter as debit accounts, and they
            // also copy the optional target amount and reason.
            val goalList = response.goalAccounts.accounts.map {
                val accountNumberLast4 = it.accountNumberLast4
                val availableBalance = it.availableBalance
                if (accountNumberLast4 == null || availableBalance == null) {
                    throw BankingTransferThrowable.DataExpectation(
                        null, mapOf(
                            "accountNumberLast4" to accountNumberLast4,
                            "availableBalance" to availableBalance,
                        )
                    )
                }
                if (it.id != accountToFilterFromResults)
                    GoalTransferAccount(
                        id = it.id,
                        accountNumberLast4 = accountNumberLast4,
                        availableBalance = availableBalance,
                        bankName = "GUSTO",
                        accountDisplayString = "${it.nickname} *${accountNumberLast4}",
                        nickname = it.nickname,
                        targetAmount = it.targetAmount,
                        savingsGoalReason = it.reason,
                    ) else null
            }.filterNotNull()

            // A null deferred and a failed Result both give an empty list, so card problems never
            // block internal accounts, and the failure cause is discarded.
            val externalModels = if (externalDebitAccounts == null) emptyList()
            else externalDebitAccounts.await().let { if (it.isFailure) emptyList() else it.getOrThrow()}.map {
                // Cards are not id-filtered; institutionName fills both bankName and institution.
                InstantTransferDebitAccount(
                    id = it.id,
                    accountNumberLast4 = it.cardNumberLast4,
                    bankName = it.institutionName,
                    nickname = it.nickname,
                    accountDisplayString = "${it.nickname} *${it.cardNumberLast4}",
                    expiration = LocalDate(it.expirationDate),
                    institution = it.institutionName
                )
            }

            // Arguments follow constructor order: external cards, then savings goals, then
            // internal debit.
            return InstantAccountsSuccessPayload(
                externalModels,
                goalList,
                internalDebitList)
        }
    }
}
