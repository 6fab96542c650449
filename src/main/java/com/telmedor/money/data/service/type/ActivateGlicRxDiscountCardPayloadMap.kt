/*
 * Read-only view over the activation payload's fields, delegating to the given map.
 */
package com.telmedor.money.data.service.type

class ActivateGlicRxDiscountCardPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
