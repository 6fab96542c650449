/*
 * Built PaySchedule fields as a map, also typed as AuditTrailImpactedObjectMap.
 */
package com.telmedor.money.data.service.type

class PayScheduleMap(
  __fields: Map<String, Any?>
) : AuditTrailImpactedObjectMap, Map<String, Any?> by __fields
