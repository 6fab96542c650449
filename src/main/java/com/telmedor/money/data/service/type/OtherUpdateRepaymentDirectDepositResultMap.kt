/*
 * Wraps fields as an UpdateRepaymentDirectDepositResultMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherUpdateRepaymentDirectDepositResultMap(
  __fields: Map<String, Any?>,
) : UpdateRepaymentDirectDepositResultMap, Map<String, Any?> by __fields
