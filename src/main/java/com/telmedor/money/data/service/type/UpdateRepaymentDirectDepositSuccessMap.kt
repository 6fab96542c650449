/*
 * Read-only map view of built fields, typed as a repayment result.
 */
package com.telmedor.money.data.service.type

@Suppress("NAME_SHADOWING")
class UpdateRepaymentDirectDepositSuccessMap(
  __fields: Map<String, Any?>,
) : UpdateRepaymentDirectDepositResultMap, Map<String, Any?> by __fields
