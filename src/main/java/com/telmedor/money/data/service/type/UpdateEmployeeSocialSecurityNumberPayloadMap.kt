/*
 * Wraps a field map as a read-only Map, delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

class UpdateEmployeeSocialSecurityNumberPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
