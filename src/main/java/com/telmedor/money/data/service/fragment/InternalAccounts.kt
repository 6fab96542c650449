/*
 * Holds one parsed GraphQL fragment: its type name plus the savings and debit account fragment
 * data.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class InternalAccounts(
  val __typename: String,
  val internalSavingsAccounts: InternalSavingsAccounts,
  val internalDebitAccounts: InternalDebitAccounts,
) : Fragment.Data
