/*
 * Input for one phone number; both country fields default to Absent, so they are left out unless
 * given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpdateUserPhoneNumberInput(
  val active: Boolean,
  val countryAlphaTwo: Optional<String?> = Optional.Absent,
  val countryCode: Optional<String?> = Optional.Absent,
  val phoneNumber: String,
  val purpose: UserPhoneNumberPurpose,
)
