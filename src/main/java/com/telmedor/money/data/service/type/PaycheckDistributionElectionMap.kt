/*
 * Read-only map forwarding every operation to the supplied field map.
 */
package com.telmedor.money.data.service.type

class PaycheckDistributionElectionMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
