package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * The input for generating a subsidy estimate for a household
 */
data class CreateStrideSubsidyEstimateInput(
  val applicants: List<CreateStrideSubsidyEstimateApplicantInput>,
  /**
   * The Federal Information Processing Standard code of the household
   */
  val countyFips: String,
  /**
   * The number of individuals in the household
   */
  val householdSize: Optional<Int?> = Optional.Absent,
  /**
   * The estimated annual income in dollars for this household
   */
  val income: Double,
  /**
   * The region of the household, such as CA or TX
   */
  val region: String,
  /**
   * The state of the household, such as California or Texas
   */
  val state: String,
  /**
   * The postal code of the household
   */
  val zipcode: String,
)
