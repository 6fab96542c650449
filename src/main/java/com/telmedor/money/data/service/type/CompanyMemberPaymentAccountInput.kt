/*
 * Input describing a company member's payment account. Only the holder name may be omitted; it
 * defaults to Absent, which is distinct from an explicit null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class CompanyMemberPaymentAccountInput(
  val accountHolderName: Optional<String?> = Optional.Absent,
  val bankAccountRequirementId: String,
  val countryCode: String,
  val fields: List<CompanyMemberPaymentAccountFieldInput>,
)
