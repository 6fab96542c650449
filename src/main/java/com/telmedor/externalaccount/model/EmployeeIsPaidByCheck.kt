/*
 * Exposes an identifier and whether that entity is paid by check.
 */
package com.telmedor.externalaccount.model

interface EmployeeIsPaidByCheck {
  val id: String
  val isPaidByCheck: Boolean
}
