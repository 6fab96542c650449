/*
 * A read-only view of builder fields, typed as a bank account map.
 */
package com.telmedor.money.data.service.type

class EmployeePayrollPaycheckSplitSpendingAccountMap(
  __fields: Map<String, Any?>,
) : EmployeePayrollPaycheckSplitBankAccountMap, Map<String, Any?> by __fields
