/*
 * Exposes the payment method payload's fields through Map by forwarding to the wrapped map.
 */
package com.telmedor.money.data.service.type

class CreateCompanyMemberPaymentMethodPayloadMap(
  private val `__fields`: Map<String, Any?>
) : Map<String, Any?> by `__fields`
