/*
 * Carries a required latitude and longitude plus optional address fields and a note; each Optional
 * defaults to Absent, so unset fields are left out of the request.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class GeofencingInput(
  val city: Optional<String?> = Optional.Absent,
  val latitude: Any,
  val longitude: Any,
  val note: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val street: Optional<String?> = Optional.Absent,
  val zipcode: Optional<String?> = Optional.Absent
)
