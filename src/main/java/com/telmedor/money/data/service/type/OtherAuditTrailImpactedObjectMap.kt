/*
 * Presents a field map as an AuditTrailImpactedObjectMap, delegating every Map member to it.
 */
package com.telmedor.money.data.service.type

class OtherAuditTrailImpactedObjectMap(
  `__fields`: Map<String, Any?>,
) : AuditTrailImpactedObjectMap,
    Map<String, Any?> by `__fields`
