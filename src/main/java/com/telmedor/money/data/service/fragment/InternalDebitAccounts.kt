/*
 * Models the debit-account fragment as a list of entries, each keeping its GraphQL type name and,
 * when that type matched DebitAccount, the account's fields.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class InternalDebitAccounts(
  val debitAccounts: List<DebitAccount>,
) : Fragment.Data {
  data class DebitAccount(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  data class OnDebitAccount(
    val id: String,
    val nickname: String,
    val accountNumberLast4: String?,
    val availableBalance: Double?,
  )
}
