/*
 * Holds one external bank account from a GraphQL response fragment, with a nested Plaid link token
 * that carries a Joda DateTime expiration.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import org.joda.time.DateTime

data class VerifiedExternalAccountFields(
  val id: String,
  val accountNumberLast4: String,
  val bankName: String,
  val type: CoreproExternalAccountType,
  val status: ConsumerBankingExternalAccountStatus,
  val nickname: String,
  val isActive: Boolean?,
  val hasPendingTransactions: Boolean?,
  val balanceCheckRequired: Boolean,
  val plaidLoginRequired: Boolean,
  val plaidLinkToken: PlaidLinkToken
) : Fragment.Data {
  data class PlaidLinkToken(
    val expiration: DateTime,
    val token: String
  )
}
