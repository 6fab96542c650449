/*
 * Input holding the id of the time-off request to delete.
 */
package com.telmedor.money.data.service.type

data class DeleteTimeOffRequestInput(
  val requestId: String
)
