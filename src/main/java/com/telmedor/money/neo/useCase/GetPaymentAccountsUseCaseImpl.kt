/*
 * Fetches the wallet user's bank accounts from the repository and turns each one into a
 * PaymentEligibleAccount tagged with its kind. Each raw account may carry debit, goal or
 * manual-entry variants. The first variant with a non-null id supplies the id and type, and
 * accounts that have none are dropped. The last four digits and the nickname always come from the
 * outer account.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.neo.data.EmployeePaymentRepository

class GetPaymentAccountsUseCaseImpl(private val repo: EmployeePaymentRepository) :
    GetPaymentAccountsUseCase {

    override suspend fun invoke(): RepoResult<List<PaymentEligibleAccount>> {

        return repo.getEligiblePaymentAccounts().toResult {
            // If wallet, user or bankAccounts is null, the whole chain is null and the elvis at
            // the end throws DeveloperThrowable. An empty list passes through as an empty result.
            wallet?.user?.bankAccounts
                ?.mapNotNull {
                    val onWalletGoalAccount = it.onWalletGoalAccount
                    val onWalletDebitAccount = it.onWalletDebitAccount
                    val onWalletManualEntryAccount = it.onWalletManualEntryAccount
                    when {
                        // Order matters here. An account with both a debit id and a goal id is
                        // reported as INTERNAL_DEBIT with the debit id.
                        onWalletDebitAccount?.id != null -> {
                            PaymentEligibleAccount(
                                id = onWalletDebitAccount.id,
                                accountNumberLast4 = it.accountNumberLast4,
                                nickname = it.nickname,
                                type = PaymentEligibleAccountType.INTERNAL_DEBIT
                            )
                        }
                        onWalletGoalAccount?.id != null -> {
                            PaymentEligibleAccount(
                                id = onWalletGoalAccount.id,
                                accountNumberLast4 = it.accountNumberLast4,
                                nickname = it.nickname,
                                type = PaymentEligibleAccountType.INTERNAL_GOAL
                            )
                        }
                        onWalletManualEntryAccount?.id != null -> {
                            PaymentEligibleAccount(
                                id = onWalletManualEntryAccount.id,
                                accountNumberLast4 = it.accountNumberLast4,
                                nickname = it.nickname,
                                type = PaymentEligibleAccountType.MANUAL_ENTRY
                            )
                        }
                        else -> null
                    }
                } ?: throw DeveloperThrowable("Repo has returned a null data for user accounts")
        }
    }
}
