/*
 * Presents a field map as an AuditTrailItemDataMap, delegating every Map member to it.
 */
package com.telmedor.money.data.service.type

class OtherAuditTrailItemDataMap(
  `__fields`: Map<String, Any?>,
) : AuditTrailItemDataMap,
    Map<String, Any?> by `__fields`
