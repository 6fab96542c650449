/*
 * Read-only Map wrapper forwarding all lookups to the supplied field map.
 */
package com.telmedor.money.data.service.type

public class ReferralsCopyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
