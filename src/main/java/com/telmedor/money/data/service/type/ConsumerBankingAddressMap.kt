package com.telmedor.money.data.service.type

/**
 * Read-only field map of a consumer banking address.
 */
public class ConsumerBankingAddressMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
