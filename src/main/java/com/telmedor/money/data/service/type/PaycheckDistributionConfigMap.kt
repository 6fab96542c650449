/*
 * Read-only map whose every operation forwards to the supplied field map.
 */
package com.telmedor.money.data.service.type

class PaycheckDistributionConfigMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
