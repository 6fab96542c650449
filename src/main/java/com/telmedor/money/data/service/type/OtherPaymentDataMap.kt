/*
 * Wraps a field map as a PaymentDataMap, and Kotlin delegation forwards every Map member to it.
 */
package com.telmedor.money.data.service.type

class OtherPaymentDataMap(
  __fields: Map<String, Any?>
) : PaymentDataMap, Map<String, Any?> by __fields
