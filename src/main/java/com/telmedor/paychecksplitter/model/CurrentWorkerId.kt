/*
 * Identifies the current worker by id as either a member or an employee, and both kinds report
 * that they are not paid by check.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.externalaccount.model.EmployeeIsPaidByCheck

sealed interface CurrentWorkerId : EmployeeIsPaidByCheck {
  override val id: String

  override val isPaidByCheck: Boolean get() = false

  data class MemberId(override val id: String) : CurrentWorkerId

  data class EmployeeId(override val id: String) : CurrentWorkerId
}
