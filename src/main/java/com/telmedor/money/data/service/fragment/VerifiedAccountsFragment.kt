/*
 * Holds the verified-external-accounts fragment result: an optional list of accounts in which six
 * fields are always non-null and the two flags may be null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType

data class VerifiedAccountsFragment(
  val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
) : Fragment.Data {
  data class VerifiedExternalAccount(
    val id: String,
    val accountNumberLast4: String,
    val bankName: String,
    val type: CoreproExternalAccountType,
    val status: ConsumerBankingExternalAccountStatus,
    val nickname: String,
    val isActive: Boolean?,
    val hasPendingTransactions: Boolean?,
  )
}
