/*
 * Input pairing a date string with the hours for one time-off day.
 */
package com.telmedor.money.data.service.type

data class RequestTimeOffDayDetailInput(
  val date: String,
  val hours: Double
)
