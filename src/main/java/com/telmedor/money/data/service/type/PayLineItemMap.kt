/*
 * A read-only map of built fields that delegates every Map call to them.
 */
package com.telmedor.money.data.service.type

class PayLineItemMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
