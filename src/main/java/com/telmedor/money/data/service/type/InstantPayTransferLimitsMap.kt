/*
 * Read-only limits result; every lookup goes to the wrapped field map.
 */
package com.telmedor.money.data.service.type

public class InstantPayTransferLimitsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
