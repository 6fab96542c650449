/*
 * Typed view of built transaction fields, usable wherever a ConsumerBankingTransactionMap is
 * expected.
 */
package com.telmedor.money.data.service.type

class GeneralTransactionMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingTransactionMap, Map<String, Any?> by __fields
