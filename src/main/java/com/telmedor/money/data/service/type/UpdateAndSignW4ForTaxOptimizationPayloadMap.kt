/*
 * Typed read-only map of payload fields; every lookup goes to the given map.
 */
package com.telmedor.money.data.service.type

public class UpdateAndSignW4ForTaxOptimizationPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
