/*
 * Map of paycheck-split fields in which every lookup goes to the wrapped map.
 */
package com.telmedor.money.data.service.type

class EmployeePayrollPaycheckSplitMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
