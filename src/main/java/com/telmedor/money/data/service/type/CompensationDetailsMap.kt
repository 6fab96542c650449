/*
 * Read-only result of CompensationDetailsBuilder; all lookups go to the wrapped field map.
 */
package com.telmedor.money.data.service.type

public class CompensationDetailsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
