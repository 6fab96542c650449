/*
 * A read-only payload map whose lookups all go to the supplied fields.
 */
package com.telmedor.money.data.service.type

class FailPendingConsumerBankingExternalAccountPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
