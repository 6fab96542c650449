/*
 * Per-field routing form errors; hasErrors is true when either field has one.
 */
package com.telmedor.externalaccount.model

data class RoutingNumbersErrors(
  val routingNumber: FormError?,
  val confirmRoutingNumber: FormError?,
) {
  val hasErrors: Boolean
    get() = routingNumber != null || confirmRoutingNumber != null
}
