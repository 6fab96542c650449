/*
 * A typed view over a field map; all Map calls delegate to it.
 */
package com.telmedor.money.data.service.type

class OnboardCustomerForCashAccountsPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
