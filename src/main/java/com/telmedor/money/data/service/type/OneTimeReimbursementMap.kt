package com.telmedor.money.data.service.type

/**
 * Read-only view of the fields of a one-time reimbursement.
 */
public class OneTimeReimbursementMap(
  __fields: Map<String, Any?>,
) : AuditTrailImpactedObjectMap,
    Map<String, Any?> by __fields
