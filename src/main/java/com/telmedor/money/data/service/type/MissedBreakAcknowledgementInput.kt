/*
 * Input for acknowledging a missed break. Absent flags are left out of the request, unlike an
 * explicit null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class MissedBreakAcknowledgementInput(
  val breakPolicyRuleUuid: String,
  val breakWaiverEligible: Optional<Boolean?> = Optional.Absent,
  val name: String,
  val voluntarilyInvalid: Optional<Boolean?> = Optional.Absent,
)
