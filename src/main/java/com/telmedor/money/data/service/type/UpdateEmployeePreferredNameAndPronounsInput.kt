/*
 * Holds the mutation input. Each field defaults to Optional.Absent, so an unset field stays
 * distinct from an explicit null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpdateEmployeePreferredNameAndPronounsInput(
  val preferredFirstName: Optional<String?> = Optional.Absent,
  val pronouns: Optional<String?> = Optional.Absent
)
