/*
 * Payroll field map that is also usable as an AuditTrailItemDataMap.
 */
package com.telmedor.money.data.service.type

class EmployeePayrollMap(
    __fields: Map<String, Any?>,
) : AuditTrailItemDataMap, Map<String, Any?> by __fields
