/*
 * Exposes a contractor payment group's fields through the Map interface and tags them as both
 * TransactionItemMap and PaymentDataMap.
 */
package com.telmedor.money.data.service.type

class ContractorPaymentGroupMap(__fields: Map<String, Any?>) : TransactionItemMap, PaymentDataMap, Map<String, Any?> by __fields
