/*
 * Read-only field map for a top-spend-category card, typed as BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

class LastMonthTopSpendCategoryInsightCardMap(__fields: Map<String, Any?>) :
    BaseInsightCardMap,
    Map<String, Any?> by __fields
