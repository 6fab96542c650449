/*
 * Carries emergency contact fields as GraphQL input; name and phoneNumber are required, the rest
 * default to Optional.Absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class EmergencyContactInput(
  val email: Optional<String?> = Optional.Absent,
  val name: String,
  val notifyIfArrestedOrDetained: Optional<Boolean?> = Optional.Absent,
  val phoneNumber: String,
  val relationship: Optional<String?> = Optional.Absent,
)
