/*
 * Group map usable as PaymentDataMap, reading fields through the delegated map.
 */
package com.telmedor.money.data.service.type

class InternationalContractorPaymentGroupMap(
  __fields: Map<String, Any?>,
) : PaymentDataMap,
  Map<String, Any?> by __fields
