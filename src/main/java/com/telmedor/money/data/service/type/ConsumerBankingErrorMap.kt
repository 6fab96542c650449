/*
 * Exposes a field map read-only, forwarding every Map call to it.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingErrorMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
