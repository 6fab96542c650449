/*
 * Read-only map of birthday-update payload fields; all reads go to the wrapped map.
 */
package com.telmedor.money.data.service.type

public class UpdateEmployeeBirthdayPayloadMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
