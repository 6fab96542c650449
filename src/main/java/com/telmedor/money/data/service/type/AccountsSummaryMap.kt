/*
 * Exposes a field map through the read-only Map interface, forwarding every lookup to it.
 */
package com.telmedor.money.data.service.type

class AccountsSummaryMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
