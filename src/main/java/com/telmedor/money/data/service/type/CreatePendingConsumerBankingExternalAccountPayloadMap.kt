/*
 * Read-only map of built payload fields; every lookup delegates to __fields.
 */
package com.telmedor.money.data.service.type

class CreatePendingConsumerBankingExternalAccountPayloadMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
