/*
 * Input carrying one required, non-null value with no default.
 */
package com.telmedor.money.data.service.type

data class UpdateEmployeeSocialSecurityNumberInput(
  val socialSecurityNumber: String
)
