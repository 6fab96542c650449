/*
 * Exposes a supplied field map as a map by delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

public class MobilePushAuthTransactionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
