/*
 * Holds personal details, each nullable so any may be unknown.
 */
package com.telmedor.money.perks.model

data class PersonalInfo(
  val age: Int?,
  val zipCode: String?,
  val household: Int?,
  val income: Double?,
)
