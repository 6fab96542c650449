/*
 * Holds the typed data of a GraphQL fragment: a type name, instant-transfer debit card data, and
 * the verified and pending account fragments.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class ExternalAccounts(
  val __typename: String,
  val instantTransfer: InstantTransfer,
  val verifiedAccountsFragment: VerifiedAccountsFragment,
  val pendingAccountsFragment: PendingAccountsFragment,
) : Fragment.Data {
  data class InstantTransfer(
    val __typename: String,
    val instantTransferDebitCards: InstantTransferDebitCards,
  )
}
