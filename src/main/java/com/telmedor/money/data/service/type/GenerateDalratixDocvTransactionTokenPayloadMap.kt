/*
 * Read-only map view of built payload fields, delegating every lookup to the given map.
 */
package com.telmedor.money.data.service.type

public class GenerateDalratixDocvTransactionTokenPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
