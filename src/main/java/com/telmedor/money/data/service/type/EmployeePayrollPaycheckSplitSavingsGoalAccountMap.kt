/*
 * Wraps a builder's field map as a savings goal map typed as a bank account map.
 */
package com.telmedor.money.data.service.type

class EmployeePayrollPaycheckSplitSavingsGoalAccountMap(
  __fields: Map<String, Any?>,
) : EmployeePayrollPaycheckSplitBankAccountMap, Map<String, Any?> by __fields
