/*
 * Read-only view of built card fields; every lookup delegates to the given map.
 */
package com.telmedor.money.data.service.type

class RoundUpSavingsLearnMoreInsightCardMap(__fields: Map<String, Any?>) : BaseInsightCardMap,
    Map<String, Any?> by __fields
