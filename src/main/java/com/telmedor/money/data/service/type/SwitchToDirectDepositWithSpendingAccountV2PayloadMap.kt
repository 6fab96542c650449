/*
 * Read-only map view that forwards every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

public class SwitchToDirectDepositWithSpendingAccountV2PayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
