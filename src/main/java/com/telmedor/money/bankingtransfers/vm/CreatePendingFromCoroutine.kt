/*
 * Creates a pending external bank account from a Plaid Link account and its public token, and
 * reports progress and outcome through createPendingAccountState. The state is set to Loading
 * before the suspending use case call, then replaced by the mapped result. This is what lets a
 * repeated call during that window be ignored. On success the new account is also appended to the
 * pending accounts in achAccountsState, if that state already holds loaded accounts.
 */
package com.telmedor.money.bankingtransfers.vm

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.banking.data.toVerificationType
import com.telmedor.money.banking.domain.entities.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.banking.domain.entities.plaid.PendingExternalAccountVerificationStatus
import com.telmedor.money.banking.domain.entities.plaid.PlaidVerificationType
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.PendingAchTransferAccount
import com.plaid.link.result.LinkAccount

/**
 * From a coroutine, creates a new pending external account.
 */
internal suspend fun BankingTransfersViewModel.createPendingFromCoroutine(
    plaidAccount: LinkAccount,
    token: String,
) {
    // Drops a second call made before the first one has returned, so only one creation request is
    // in flight at a time.
    if (createPendingAccountState.value is RepoResult.Loading) return
    // An account without a name returns here before Loading is set, so the state is left
    // untouched.
    val name = plaidAccount.name ?: return
    createPendingAccountState.value = RepoResult.Loading

    // Loading and any other result that is neither Complete nor Error are mapped to an Unknown
    // error, so once the call returns the state is no longer Loading.
    createPendingAccountState.value =
        plaidLinkUseCase
            .createPendingAccount(
                plaidAccountId = plaidAccount.id,
                plaidAccountName = name,
                plaidAccountPublicToken = token,
                verificationType = plaidAccount.verificationStatus.toVerificationType(),
            )
            .let { result ->
                when (result) {
                    is RepoResult.Complete<*> -> {
                        val payload =
                            result.data as CreatePendingConsumerBankingExternalAccountPayload
                        // A payload with any errors becomes an Error that carries only the first
                        // error's message; the others are discarded.
                        val firstError = payload.errors?.firstOrNull()
                        if (firstError != null) {
                            RepoResult.Error(PlaidLinkError.Unknown(Throwable(firstError.message)))
                        } else {
                            // If the payload has neither errors nor a pending account, this let
                            // yields null, and the state is set to null rather than to Complete or
                            // Error.
                            payload.pendingExternalAccount?.let { pendingExternalAccount ->
                                val account =
                                    PendingAchTransferAccount(
                                        id = pendingExternalAccount.id,
                                        plaidAccountId = pendingExternalAccount.plaidAccountId,
                                        nickname = pendingExternalAccount.nickname,
                                        plaidLinkToken = pendingExternalAccount.plaidLinkToken,
                                        plaidVerificationType =
                                            PlaidVerificationType.from(
                                                pendingExternalAccount.plaidVerificationType
                                            ),
                                        pendingVerificationStatus =
                                            pendingExternalAccount.verificationStatus?.let {
                                                // A null verification status stays null instead of
                                                // being mapped.
                                                PendingExternalAccountVerificationStatus.from(it)
                                            },
                                    )

                                ((achAccountsState.value as? RepoResult.Complete<*>)?.data
                                        as ExternalTransferAccounts?)
                                    ?.let { accounts ->
                                        achAccountsState.value =
                                            RepoResult.Complete(
                                                accounts.copy(
                                                    pendingAccounts =
                                                        accounts.pendingAccounts + listOf(account)
                                                )
                                            )
                                    }

                                // The accounts list above is patched only when achAccountsState is
                                // Complete; either way, the created account becomes the Complete
                                // value of createPendingAccountState.
                                RepoResult.Complete(account)
                            }
                        }
                    }
                    is RepoResult.Error -> result
                    else ->
                        RepoResult.Error(
                            PlaidLinkError.Unknown(DeveloperThrowable("Unexpected repo response"))
                        )
                }
            }
}
