/*
 * Wraps a field map as a read-only Map, delegating every lookup.
 */
package com.telmedor.money.data.service.type

public class BankingBridgeAddressMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
