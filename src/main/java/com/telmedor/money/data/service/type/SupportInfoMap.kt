/*
 * Read-only Map that delegates every lookup to the supplied field map.
 */
package com.telmedor.money.data.service.type

class SupportInfoMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
