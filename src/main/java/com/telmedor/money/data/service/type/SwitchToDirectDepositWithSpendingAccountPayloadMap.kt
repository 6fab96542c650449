/*
 * Read-only map of built payload fields that delegates every lookup to them.
 */
package com.telmedor.money.data.service.type

class SwitchToDirectDepositWithSpendingAccountPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
