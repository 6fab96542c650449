/*
 * Holds the two required values for an opt-in text message status update; neither field can be
 * null.
 */
package com.telmedor.money.data.service.type

data class UpdateOptInTextMessageStatusInput(
  val enabled: Boolean,
  val phoneNumber: String
)
