/*
 * Describes one applicant for a subsidy estimate by age and applicant type, and both values are
 * required.
 */
package com.telmedor.money.data.service.type

data class CreateStrideSubsidyEstimateApplicantInput(
  val age: Int,
  val type: StrideHealthApplicantType,
)
