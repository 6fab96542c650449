/*
 * Builds ManageExternalAccountUI models and a few dashboard values (debit cards, next link date,
 * the can-add flag) from either the dashboard query or the external-accounts query. Both query
 * types follow the same path: getExternalAccounts reads consumerBankingCustomer, the verified and
 * pending getters fall back to empty lists, and two shared private mappers build the models.
 * Verified models carry bank details and no Plaid data. Pending models carry only Plaid details,
 * and their bank, active and pending-transaction fields are null.
 */
package com.telmedor.money.accounts.manage.model

import com.telmedor.money.accounts.R
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.data.service.GetExternalAccountsQuery
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import com.telmedor.money.data.service.fragment.PendingAccountsFragment
import com.telmedor.money.data.service.fragment.VerifiedAccountsFragment
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus

data class ManageExternalAccountUI(
    val id: String,
    val nickname: String,
    val bankName: String?,
    val accountNumberLast4: String?,
    val isActive: Boolean?,
    val hasPendingTransactions: Boolean?,
    val plaidDetails: ManageLinkedAccountPlaidDetails?
) {
    /**
     * Computed lazily, but it is the same verified icon for every instance, whether the account is
     * verified or pending.
     */
    val accountIconResource: Int? by lazy {
        R.drawable.ic_dashboard_icon_verified
    }
}

/**
 * If any link in the chain is null, the result is an empty list rather than null.
 */
fun ManagedLinkedAccountsDashboardQuery.Data.instantTransferDebitCards(): List<ManageInstantTransferDebitCardUI> =
    getExternalAccounts()
        ?.instantTransfer
        ?.instantTransferDebitCards
        ?.debitCards
        ?.map {
            ManageInstantTransferDebitCardUI(
                id = it.id,
                nickname = it.nickname,
                cardNumberLast4 = it.cardNumberLast4
            )
        } ?: listOf()

/**
 * The date is formatted only when the field is a String at runtime; otherwise the result is null.
 * The output follows the pattern MMM d, yyyy.
 */
fun ManagedLinkedAccountsDashboardQuery.Data.nextAvailableLinkDate(): String? =
    (customer?.linkNewExternalAccountDate as? String)
        ?.asStringDate(toFormat = "MMM d, yyyy")

/**
 * A null customer and a null flag both count as false.
 */
fun ManagedLinkedAccountsDashboardQuery.Data.canAddExternalAccount(): Boolean =
    customer?.canAddExternalAccount == true

/**
 * Uses the same shared mappers as the GetExternalAccountsQuery overloads below, so both queries
 * produce identical models.
 */
internal fun ManagedLinkedAccountsDashboardQuery.Data.manageVerifiedAccountModels(): List<ManageExternalAccountUI> {
    val verifiedAccounts = getVerifiedAccounts()
    return verifiedAccounts.toManageVerifiedAccountModels()
}

internal fun ManagedLinkedAccountsDashboardQuery.Data.managePendingAccountModels(): List<ManageExternalAccountUI> {
    val pendingAccounts = getPendingAccounts()
    return pendingAccounts.toManagePendingAccountModels()
}

internal fun GetExternalAccountsQuery.Data.manageVerifiedAccountModels(): List<ManageExternalAccountUI> {
    val verifiedAccounts = getVerifiedAccounts()
    return verifiedAccounts.toManageVerifiedAccountModels()
}

internal fun GetExternalAccountsQuery.Data.managePendingAccountModels(): List<ManageExternalAccountUI> {
    val pendingAccounts = getPendingAccounts()
    return pendingAccounts.toManagePendingAccountModels()
}

/**
 * takeIf drops any entry whose status is not VERIFIED, even though it came from the verified list.
 * For example, three entries with one non-VERIFIED status yield two models.
 */
private fun List<VerifiedAccountsFragment.VerifiedExternalAccount>.toManageVerifiedAccountModels() =
    mapNotNull { verifiedAccount ->
        verifiedAccount
            .takeIf { it.status == ConsumerBankingExternalAccountStatus.VERIFIED }
            ?.let {
                ManageExternalAccountUI(
                    id = verifiedAccount.id,
                    nickname = verifiedAccount.nickname,
                    bankName = verifiedAccount.bankName,
                    accountNumberLast4 = verifiedAccount.accountNumberLast4,
                    isActive = verifiedAccount.isActive,
                    plaidDetails = null,
                    hasPendingTransactions = verifiedAccount.hasPendingTransactions
                )
            }
    }

/**
 * Every pending entry is kept. The link token comes from plaidLinkToken.token, read with no null
 * check.
 */
private fun List<PendingAccountsFragment.PendingExternalAccount>.toManagePendingAccountModels() =
    map { pendingAccount ->
        ManageExternalAccountUI(
            id = pendingAccount.id,
            nickname = pendingAccount.nickname,
            bankName = null,
            accountNumberLast4 = null,
            isActive = null,
            plaidDetails = ManageLinkedAccountPlaidDetails(
                plaidAccountId = pendingAccount.plaidAccountId,
                plaidLinkToken = pendingAccount.plaidLinkToken.token,
                plaidVerificationType = pendingAccount.plaidVerificationType
            ),
            hasPendingTransactions = null
        )
    }

/**
 * The private helpers below repeat the same steps for each query type. The list getters end in
 * orEmpty, so the mappers always receive a list, never null.
 */
private fun ManagedLinkedAccountsDashboardQuery.Data.getExternalAccounts() =
    consumerBankingCustomer
        ?.externalAccounts

private fun ManagedLinkedAccountsDashboardQuery.Data.getVerifiedAccounts() =
    getExternalAccounts()
        ?.verifiedAccountsFragment
        ?.verifiedExternalAccounts
        .orEmpty()

private fun ManagedLinkedAccountsDashboardQuery.Data.getPendingAccounts() =
    getExternalAccounts()
        ?.pendingAccountsFragment
        ?.pendingExternalAccounts
        .orEmpty()

private fun GetExternalAccountsQuery.Data.getExternalAccounts() =
    consumerBankingCustomer
        ?.externalAccounts

private fun GetExternalAccountsQuery.Data.getVerifiedAccounts() =
    getExternalAccounts()
        ?.verifiedAccountsFragment
        ?.verifiedExternalAccounts
        .orEmpty()

private fun GetExternalAccountsQuery.Data.getPendingAccounts() =
    getExternalAccounts()
        ?.pendingAccountsFragment
        ?.pendingExternalAccounts
        .orEmpty()
