/*
 * A read-only map result, and every lookup goes to the field map it was constructed with.
 */
package com.telmedor.money.data.service.type

class EmployeePayrollOnDemandPaymentPaycheckSplitMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
