/*
 * Map that forwards all reads to the fields given at construction.
 */
package com.telmedor.money.data.service.type

class DeletePendingConsumerBankingExternalAccountPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
