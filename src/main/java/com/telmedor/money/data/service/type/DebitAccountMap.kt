/*
 * Wraps a field map as an AccountMap and delegates every map call to it.
 */
package com.telmedor.money.data.service.type

class DebitAccountMap(
  __fields: Map<String, Any?>,
) : AccountMap,
  Map<String, Any?> by __fields
