/*
 * Holds a fragment's result as a list of pending external accounts, each with its Plaid account
 * id, verification type, link token and verification status.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType

data class PendingAccountsFragment(
    val pendingExternalAccounts: List<PendingExternalAccount>
) : Fragment.Data {

    data class PendingExternalAccount(
        val id: String,
        val nickname: String,
        val plaidAccountId: String,
        val plaidVerificationType: PlaidVerificationType,
        val plaidLinkToken: PlaidLinkToken,
        val verificationStatus: PendingExternalAccountVerificationStatus?
    )

    data class PlaidLinkToken(
        val token: String
    )
}
