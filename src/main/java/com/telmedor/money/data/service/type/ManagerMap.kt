/*
 * Read-only Map view over the fields of a built Manager.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "unused")
class ManagerMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
