/*
 * Groups a Plaid account id, link token and verification type into one value-compared record.
 */
package com.telmedor.money.accounts.manage.model

import com.telmedor.money.data.service.type.PlaidVerificationType

data class ManageLinkedAccountPlaidDetails(
  val plaidAccountId: String,
  val plaidLinkToken: String,
  val plaidVerificationType: PlaidVerificationType,
)
