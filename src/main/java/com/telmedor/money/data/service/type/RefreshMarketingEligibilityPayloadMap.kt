/*
 * Exposes a field-name-to-value map through the read-only Map interface by delegation.
 */
package com.telmedor.money.data.service.type

class RefreshMarketingEligibilityPayloadMap(
  __fields: Map<String, Any?>
) : kotlin.collections.Map<String, Any?> by __fields
