/*
 * Read-only card map that answers every lookup from the builder's field map through delegation.
 */
package com.telmedor.money.data.service.type

public class UnlockFullAccessOnDemandPayInsightCardMap(__fields: Map<String, Any?>) :
    BaseInsightCardMap,
    Map<String, Any?> by __fields
