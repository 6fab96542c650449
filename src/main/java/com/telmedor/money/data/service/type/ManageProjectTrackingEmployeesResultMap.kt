/*
 * Read-only Map view over built result fields, typed as the payload marker interface.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "unused")
class ManageProjectTrackingEmployeesResultMap(
  __fields: Map<String, Any?>
) : ManageProjectTrackingEmployeesPayloadMap, Map<String, Any?> by __fields
