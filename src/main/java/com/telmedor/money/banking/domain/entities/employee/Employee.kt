/*
 * Pairs an employee id with whether they are paid by check.
 */
package com.telmedor.money.banking.domain.entities.employee

import com.telmedor.externalaccount.model.EmployeeIsPaidByCheck

data class Employee(
    override val id: String,
    override val isPaidByCheck: Boolean
) : EmployeeIsPaidByCheck
