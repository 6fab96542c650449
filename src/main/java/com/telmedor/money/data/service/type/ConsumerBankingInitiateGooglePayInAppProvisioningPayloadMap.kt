/*
 * Typed read-only map for this payload that answers every lookup from the given fields.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName")
public class ConsumerBankingInitiateGooglePayInAppProvisioningPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
