/*
 * Exposes the built fields as a BaseInsightCardMap, with every lookup going to the given map.
 */
package com.telmedor.money.data.service.type

class GetPaidTodayInsightCardMap(__fields: Map<String, Any?>) : BaseInsightCardMap,
    Map<String, Any?> by __fields
