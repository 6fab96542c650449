/*
 * Read-only Map view of a built BankingBridgeError's fields, delegating every call.
 */
package com.telmedor.money.data.service.type

public class BankingBridgeErrorMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
