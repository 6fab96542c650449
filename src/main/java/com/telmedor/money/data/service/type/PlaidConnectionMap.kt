/*
 * A read-only map that forwards every lookup to the field map it wraps.
 */
package com.telmedor.money.data.service.type

class PlaidConnectionMap internal constructor(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
