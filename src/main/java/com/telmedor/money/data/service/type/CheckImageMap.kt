/*
 * Exposes built fields as a read-only Map by delegating all Map calls to the map passed in.
 */
package com.telmedor.money.data.service.type

class CheckImageMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
