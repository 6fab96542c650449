package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * street2 defaults to Optional.Absent, so it is left out unless set.
 */
data class MailingAddressInput(
  /**
   * The city of the mailing address.
   */
  val city: String,
  /**
   * The state of the mailing address.
   */
  val state: String,
  /**
   * The street address.
   */
  val street1: String,
  /**
   * The street address, line 2.
   */
  val street2: Optional<String?> = Optional.Absent,
  /**
   * The ZIP code.
   */
  val zip: String
)
