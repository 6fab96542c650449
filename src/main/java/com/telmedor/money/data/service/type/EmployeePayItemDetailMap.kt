/*
 * Exposes a field map as a read-only Map by forwarding every call to it.
 */
package com.telmedor.money.data.service.type

class EmployeePayItemDetailMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
