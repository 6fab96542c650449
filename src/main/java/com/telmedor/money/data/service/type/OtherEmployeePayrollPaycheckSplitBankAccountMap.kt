/*
 * Wraps fields as an EmployeePayrollPaycheckSplitBankAccountMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherEmployeePayrollPaycheckSplitBankAccountMap(
  __fields: Map<String, Any?>,
) : EmployeePayrollPaycheckSplitBankAccountMap, Map<String, Any?> by __fields
