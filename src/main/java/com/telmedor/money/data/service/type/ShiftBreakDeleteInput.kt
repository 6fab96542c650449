/*
 * Input naming the shift break to delete by its uuid.
 */
package com.telmedor.money.data.service.type

data class ShiftBreakDeleteInput(
  val uuid: String
)
