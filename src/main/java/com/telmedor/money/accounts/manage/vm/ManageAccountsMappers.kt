/*
 * Turns repository resource flows into what the manage-accounts view model collects: the dashboard
 * and both account-list queries become RepoResult flows, and the two removal requests become
 * AccountRemovalDetails flows. Each extension wraps its source in a dedicated flow class and then
 * normalizes that class's emissions, so collectors never receive a raw Throwable or null. The
 * internal and external account flows also receive the view model, and the removal flows receive
 * the account id.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.accounts.manage.model.DebitCardRemovalResult
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.AccountRemovalDetails
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDashboardUI
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDataWrapper
import com.telmedor.money.data.service.GetExternalAccountsQuery
import com.telmedor.money.data.service.GetInternalAccountsQuery
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The mapping flows emit a mapped value, a Throwable, or null when there is no payload; these turn
 * that into the result the view model switches on.
 */
private inline fun <reified T> Any?.toMappedResult(): RepoResult<T> = when (this) {
    is T -> RepoResult.Complete(this)
    is Throwable -> RepoResult.Error(this)
    else -> RepoResult.Error(DeveloperThrowable(message = "Empty repo response"))
}

/**
 * Only T and Throwable are matched, so a wrong-typed emission becomes the same "Empty repo
 * response" error as null; this mapper takes no view model.
 */
internal fun Flow<RepoResource<ManagedLinkedAccountsDashboardQuery.Data>>.mapToManageAccountsDashboardUI():
    Flow<RepoResult<ManageAccountsDataWrapper>> =
    DashboardResourceFlow(this).map { it.toMappedResult<ManageAccountsDataWrapper>() }

/**
 * Reified T lets the is-check test for ManageAccountsDashboardUI at runtime; a Throwable emitted
 * here becomes RepoResult.Error carrying it unchanged.
 */
internal fun Flow<RepoResource<GetInternalAccountsQuery.Data>>.mapToInternalAccountsUI(
    viewModel: ManageAccountsViewModel,
): Flow<RepoResult<ManageAccountsDashboardUI>> =
    InternalAccountsFlow(this, viewModel).map { it.toMappedResult<ManageAccountsDashboardUI>() }

internal fun Flow<RepoResource<GetExternalAccountsQuery.Data>>.mapToExternalAccountsUI(
    viewModel: ManageAccountsViewModel,
): Flow<RepoResult<ManageAccountsDashboardUI>> =
    ExternalAccountsFlow(this, viewModel).map { it.toMappedResult<ManageAccountsDashboardUI>() }

/** An error or an empty payload is a failed removal of the requested account. */
internal fun Flow<RepoResource<RemoveLinkedExternalAccountMutation.Data>>.mapToLinkedAccountRemovalDetails(
    accountId: String,
): Flow<AccountRemovalDetails> =
    RemoveLinkedAccountMappedFlow(this, accountId).map {
        // Anything other than AccountRemovalDetails, a Throwable or null included, becomes a
        // settled failure (inFlight false) for the requested id.
        it as? AccountRemovalDetails ?: AccountRemovalDetails(inFlight = false, isSuccess = false, accountId = accountId)
    }

/**
 * Debit-card removals follow the same fallback, keyed by the id passed in here rather than
 * anything in the emitted value.
 */
internal fun Flow<RepoResource<DebitCardRemovalResult>>.mapToDebitCardRemovalDetails(
    accountId: String,
): Flow<AccountRemovalDetails> =
    DebitCardRemovalFlow(this, accountId).map {
        it as? AccountRemovalDetails ?: AccountRemovalDetails(inFlight = false, isSuccess = false, accountId = accountId)
    }
