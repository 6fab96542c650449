/*
 * Presents collected card fields as a BaseInsightCardMap, forwarding every Map lookup.
 */
package com.telmedor.money.data.service.type

public class IncreaseApyByIncreasingDirectDepositInsightCardMap(__fields: Map<String, Any?>) :
    BaseInsightCardMap,
    Map<String, Any?> by __fields
