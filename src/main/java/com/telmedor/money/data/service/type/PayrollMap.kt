/*
 * Holds read-only payroll data as a map that also fills several result interfaces.
 */
package com.telmedor.money.data.service.type

class PayrollMap(
    __fields: Map<String, Any?>,
) : TransactionItemMap,
  PaymentDataMap,
  AuditTrailItemDataMap,
  AuditTrailImpactedObjectMap,
  Map<String, Any?> by __fields
