/*
 * Wraps a string-keyed field map and delegates every Map operation to it.
 */
package com.telmedor.money.data.service.type

class AddressMap(
  __fields: kotlin.collections.Map<kotlin.String, Any?>,
) : kotlin.collections.Map<kotlin.String, Any?> by __fields
