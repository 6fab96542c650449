/*
 * Input holding the legal sex value for an employee update.
 */
package com.telmedor.money.data.service.type

data class UpdateEmployeeLegalSexInput(
    val legalSex: EmployeeLegalSex
)
