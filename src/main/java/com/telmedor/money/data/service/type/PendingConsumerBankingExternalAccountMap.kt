/*
 * Read-only result map of the builder, delegating every lookup to its fields.
 */
package com.telmedor.money.data.service.type

public class PendingConsumerBankingExternalAccountMap(
  private val `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
