/*
 * Adapts each emission of the dashboard query into what the view model's collectors expect: the
 * resource's error if it has one, otherwise a ManageAccountsDataWrapper built from the payload, or
 * null when there is neither. The wrapper groups three pieces derived from the same query data:
 * the dashboard account lists, customer-specific flags and token, and program-wide limits. Each
 * value comes from an extension function on the query data, so this class only assembles them.
 */
package com.telmedor.money.accounts.manage.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.accounts.manage.model.canAddExternalAccount
import com.telmedor.money.accounts.manage.model.canEnrollToSpending
import com.telmedor.money.accounts.manage.model.instantTransferDebitCards
import com.telmedor.money.accounts.manage.model.instantTransferFeePercentage
import com.telmedor.money.accounts.manage.model.isEligibleForInstantTransfer
import com.telmedor.money.accounts.manage.model.manageDebitAccountModels
import com.telmedor.money.accounts.manage.model.manageGoalAccountModels
import com.telmedor.money.accounts.manage.model.managePendingAccountModels
import com.telmedor.money.accounts.manage.model.manageVerifiedAccountModels
import com.telmedor.money.accounts.manage.model.maxNumberOfGoalAccounts
import com.telmedor.money.accounts.manage.model.nextAvailableLinkDate
import com.telmedor.money.accounts.manage.model.numberOfAtms
import com.telmedor.money.accounts.manage.model.plaidLinkToken
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.BankingCustomerDetails
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.BankingProgramDetails
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDashboardUI
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel.ManageAccountsDataWrapper
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards results to the wrapped collector typed as Any?, so the downstream must tell errors,
 * wrappers and null apart by type.
 */
internal class DashboardResourceCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {
    @Suppress("GENERIC_VARIABLE_WANTED_REIFIED")
    override suspend fun emit(value: T) {
        // T is not checked; a value that is not a RepoResource fails this cast with a
        // ClassCastException, so the upstream must emit only dashboard query resources.
        @Suppress("UNCHECKED_CAST")
        val input = value as RepoResource<ManagedLinkedAccountsDashboardQuery.Data>
        // Transform Model
        collector.emit(
            input.error ?: input.payload?.run {

                // Accounts Status
                val accountDashboardUI = ManageAccountsDashboardUI(
                    debitAccounts = manageDebitAccountModels(),
                    goalAccounts = manageGoalAccountModels(),
                    verifiedAccounts = manageVerifiedAccountModels(),
                    pendingAccounts = managePendingAccountModels(),
                    instantTransferDebitCards = instantTransferDebitCards()
                )

                // Customer details combine the next available link date, the Plaid link token and
                // flags for adding accounts, spending enrollment and instant transfer.
                val customerDetails = BankingCustomerDetails(
                    newLinkDate = nextAvailableLinkDate(),
                    canAddExternalAccount = canAddExternalAccount(),
                    plaidLinkToken = plaidLinkToken(),
                    canEnrollToSpending = canEnrollToSpending(),
                    isEligibleForInstantTransfer = isEligibleForInstantTransfer()
                )

                // Banking Program Details
                val programDetails = BankingProgramDetails(
                    maxNumberOfGoalAccounts = maxNumberOfGoalAccounts(),
                    numberOfAtms = numberOfAtms(),
                    instantTransferFeePercentage = instantTransferFeePercentage()?.percentString()
                )

                // The fee percentage stays null when the query has none, because percentString is
                // reached only through the safe call.
                ManageAccountsDataWrapper(
                    accountDashboardUI = accountDashboardUI,
                    customerDetails = customerDetails,
                    programDetails = programDetails,
                )
            }
        )
    }
}
