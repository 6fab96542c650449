/*
 * Delegates all Map reads to the given field map without copying.
 */
package com.telmedor.money.data.service.type

class PaymentMethodMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
