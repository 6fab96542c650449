/*
 * Turns a Plaid Link result into view model changes. A success with an account is saved through
 * the upsert use case, moving the option-selection view state to PendingUpsert and then
 * UpsertComplete, and setting a post-Plaid intent to navigate on. A success with no accounts, or a
 * failed upsert, is logged to analytics with a client failure reason and then handed to
 * onPlaidError. An exit always logs analytics, then either resets to Initial or hands its error to
 * onPlaidError.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.plaid.domain.error.PlaidError
import com.telmedor.plaid.domain.model.BankAccountVerifyType
import com.telmedor.plaid.domain.model.MemberPaymentMethodOfPlaidAccount
import com.telmedor.plaid.domain.model.PlaidFailReason
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess

/**
 * Handles Plaid Link result. On success, upserts the first linked account as the member's payment method.
 */
internal suspend fun PayDistributionNavigationViewModel.handlePlaidResult(
    linkResult: LinkResult,
    memberId: String,
) {
    when (linkResult) {
        is LinkSuccess -> {
            // Any accounts after the first are ignored; for example, accounts [A, B] saves A only.
            val firstAccount =
                linkResult.metadata.accounts.firstOrNull()
            if (firstAccount == null) {
                // Rare edge case: Plaid link did not return any accounts
                analytics.exitPlaidLinkFlow(
                    exitPoint = "failed_at_client",
                    errorCode = PlaidFailReason.LINK_SUCCESS_BUT_NO_ACCOUNT.reason,
                )
                // The no-account case shares the onPlaidError path used by a failed upsert.
                onPlaidError(PlaidError("Plaid Link successfully but with no account returned"))
            } else {
                // PendingUpsert is set before the suspending upsert, so the screen reflects the
                // save in flight until success or the failure path takes over.
                _addBankAccountOptionSelectionViewState.value =
                    AddBankAccountOptionSelectionViewState.PendingUpsert
                // A missing institution id or account mask becomes an empty string through
                // orEmpty, so the upsert still runs when Plaid omits them.
                upsertPlaidPaymentMethodUseCase(
                    MemberPaymentMethodOfPlaidAccount(
                        memberId,
                        firstAccount.id,
                        linkResult.metadata.institution?.id.orEmpty(),
                        firstAccount.mask.orEmpty(),
                        linkResult.publicToken,
                    ),
                ).onSuccess { records ->
                    onPaymentMethodUpdateSuccessfully(BankAccountVerifyType.CONNECT_INSTANTLY_VIA_PLAID.analyticsValue)
                    _addBankAccountOptionSelectionViewState.value =
                        AddBankAccountOptionSelectionViewState.UpsertComplete
                    // The intent is set after UpsertComplete, so anything reacting to it sees the
                    // view state already marked complete.
                    _postPlaidIntent.value = PayDistributionNavigationViewModel.PostPlaidIntent.NavigateAfterSuccess
                }.onFailure { error ->
                    analytics.exitPlaidLinkFlow(
                        exitPoint = "failed_at_client",
                        errorCode = PlaidFailReason.LINK_SUCCESS_BUT_UPSERT_FAILED.reason,
                        errorMessage = error.message,
                    )
                    // The error is logged with the upsert-failed reason and its message before
                    // being passed on.
                    onPlaidError(error)
                }
            }
        }

        is LinkExit -> {
            // Always emit Analytics for LinkExit
            analytics.exitPlaidLinkFlow(
                exitPoint = linkResult.metadata.status?.jsonValue,
                institutionId = linkResult.metadata.institution?.id,
                institutionName = linkResult.metadata.institution?.name,
                errorCode = linkResult.error?.errorCode?.json,
                errorMessage = linkResult.error?.errorMessage,
            )

            // Return to Initial state when Plaid exited without an error.
            if (linkResult.error == null) {
                // A null error means Link was left without a Plaid error, so the screen just
                // returns to its starting state.
                _addBankAccountOptionSelectionViewState.value =
                    AddBankAccountOptionSelectionViewState.Initial
            } else {
                // errorMessage may itself be null, in which case PlaidError is built with no
                // message.
                onPlaidError(PlaidError(linkResult.error?.errorMessage))
            }
        }
    }
}
