/*
 * Creates a pending external account from a Plaid link result and stores the outcome in
 * createPendingAccountState rather than returning it. The state moves to Loading, then to an
 * error, to a Complete holding the new UI model, or to null when the response has neither errors
 * nor an account. On success the model is also appended to the dashboard's pending accounts, so it
 * shows without a reload.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.model.ManageLinkedAccountPlaidDetails
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDashboardUI
import com.telmedor.money.banking.data.toVerificationType
import com.telmedor.money.banking.domain.entities.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.plaid.link.result.LinkAccount
import kotlinx.coroutines.flow.update

/**
 * If we successfully create a pending account, we return it directly for immediate UI display.
 */
internal suspend fun ManageAccountsViewModel.createPendingFrom(
    plaidAccount: LinkAccount,
    token: String,
) {
    val linkAccountName = plaidAccount.name // Name of the account being linked
    // Returns without touching the state when a request is already Loading or the linked account
    // has no name, since the name is a required argument of the use case.
    if (createPendingAccountState.value is RepoResult.Loading || linkAccountName == null) return

    createPendingAccountState.value = RepoResult.Loading
    createPendingAccountState.value = when (val repoResult = linkAccountUseCase.createPendingAccount(
        plaidAccount.id,
        linkAccountName,
        token,
        plaidAccount.verificationStatus.toVerificationType(),
    )) {
        is RepoResult.Complete -> repoResult.data.errors?.firstOrNull()?.run {
            // A payload error wins over any returned account: only the first error's message is
            // kept, wrapped as an unknown link error.
            RepoResult.Error(
                PlaidLinkError.Unknown(Throwable(message))
            )
        } ?: repoResult.data.pendingExternalAccount?.run {
            ManageExternalAccountUI(
                id,
                nickname,
                null,
                null,
                false,
                false,
                ManageLinkedAccountPlaidDetails(
                    plaidAccountId = plaidAccountId,
                    plaidLinkToken = plaidLinkToken,
                    plaidVerificationType = plaidVerificationType,
                ),
            ).apply ui@{
                with(dashboardState.value as ManageAccountsDashboardUI) {
                    val updatedPendingAccounts = mutableListOf<ManageExternalAccountUI>().apply {
                        addAll(pendingAccounts ?: emptyList())
                        add(this@ui)
                    }
                    // Keeps every other dashboard field and replaces only the pending list; with
                    // two pending accounts before the call, the list then holds three, the new one
                    // last.
                    _dashboardState.update { old -> old.copy(pendingAccounts = updatedPendingAccounts) }
                }
            }.let { pendingManagedAccount ->
                RepoResult.Complete(pendingManagedAccount)
            }
        }
        is RepoResult.Error -> repoResult
        else -> RepoResult.Error(PlaidLinkError.Unknown(DeveloperThrowable("Unexpected repo response")))
    }
}
