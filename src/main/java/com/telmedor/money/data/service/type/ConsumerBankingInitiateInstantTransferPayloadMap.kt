/*
 * Exposes the built payload fields as a Map by delegating every lookup to __fields.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingInitiateInstantTransferPayloadMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
