/*
 * Exposes built company fields as a Map of audit-trail-impacted-object type.
 */
package com.telmedor.money.data.service.type

class CompanyMap(
  __fields: Map<String, Any?>
) : AuditTrailImpactedObjectMap,
    Map<String, Any?> by __fields
