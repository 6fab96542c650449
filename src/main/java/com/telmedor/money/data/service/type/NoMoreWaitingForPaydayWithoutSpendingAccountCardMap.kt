/*
 * Exposes a field map as an insight card by delegating every Map call to it.
 */
package com.telmedor.money.data.service.type

public class NoMoreWaitingForPaydayWithoutSpendingAccountCardMap(__fields: Map<String,
    Any?>) : BaseInsightCardMap, Map<String, Any?> by __fields
