/*
 * Typed read-only map of built payload fields, delegating lookups to the given map.
 */
package com.telmedor.money.data.service.type

public class UpdateBreakVoluntarilyInvalidStatusPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
