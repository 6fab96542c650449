/*
 * Holds the upsert's input values; only the masked account number defaults to Optional.Absent, so
 * it alone may be omitted.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpsertPlaidPaymentMethodInput(
  val companyMemberId: String,
  val maskedAccountNumber: Optional<String?> = Optional.Absent,
  val plaidAccountId: String,
  val plaidInstitutionId: String,
  val publicToken: String,
)
