/*
 * Map delegating each lookup to the field map it wraps.
 */
package com.telmedor.money.data.service.type

class CustomerAvailableAdvanceAmountMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
