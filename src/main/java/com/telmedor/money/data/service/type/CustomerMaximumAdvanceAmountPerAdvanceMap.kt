/*
 * Map delegating each read to the builder's collected field map.
 */
package com.telmedor.money.data.service.type

class CustomerMaximumAdvanceAmountPerAdvanceMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
