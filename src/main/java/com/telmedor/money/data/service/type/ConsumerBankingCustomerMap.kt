/*
 * Read-only map view of the fields collected by ConsumerBankingCustomerBuilder.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingCustomerMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
