/*
 * Read-only map view over built fields, with every lookup going to __fields.
 */
package com.telmedor.money.data.service.type

public class GlicRxDiscountCardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
