package com.telmedor.modals.model

/**
 * @param argument The key of the input the error refers to
 * @param message The error message
 * */
data class ScheduledModalUserError(
  val argument: String,
  val message: String,
)
