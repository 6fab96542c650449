/*
 * Read-only LemonadeDiscount field map, and all Map operations forward to the given map.
 */
package com.telmedor.money.data.service.type

class LemonadeDiscountMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
