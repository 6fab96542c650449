package com.telmedor.money.data.service.type

/**
 * An EOR incentive program
 */
public class EorIncentiveMap(
  __fields: Map<String, Any?>,
) : AuditTrailItemDataMap, AuditTrailImpactedObjectMap, Map<String, Any?> by __fields
