/*
 * Holds the customer's account-linking details: only canAddExternalAccount is required, while the
 * token and date may be null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class ManageAccountsCustomerDetails(
  val plaidLinkToken: PlaidLinkToken?,
  val canAddExternalAccount: Boolean,
  val linkNewExternalAccountDate: String?
) : Fragment.Data {

  data class PlaidLinkToken(
    val token: String
  )
}
