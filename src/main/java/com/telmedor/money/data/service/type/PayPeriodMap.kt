/*
 * A map of built field values that hands every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

class PayPeriodMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
