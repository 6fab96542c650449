/*
 * Input for a phone number update: exposePhoneNumber defaults to absent, and phoneNumber is
 * required.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpdateEmployeePhoneNumberInput(
  val exposePhoneNumber: Optional<Boolean?> = Optional.Absent,
  val phoneNumber: String
)
