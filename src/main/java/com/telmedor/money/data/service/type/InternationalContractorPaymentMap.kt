/*
 * Wraps a field map as a TransactionItemMap, delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

public class InternationalContractorPaymentMap(
  __fields: Map<String, Any?>,
) : TransactionItemMap, Map<String, Any?> by __fields
