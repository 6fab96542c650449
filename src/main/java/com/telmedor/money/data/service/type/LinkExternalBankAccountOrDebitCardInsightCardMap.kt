/*
 * Exposes a built card's fields as a read-only map that also counts as a BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST")
class LinkExternalBankAccountOrDebitCardInsightCardMap(__fields: Map<String, Any?>) :
    BaseInsightCardMap, Map<String, Any?> by __fields
