/*
 * Read-only map that answers every lookup from the field map passed at construction.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName")
public class ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
