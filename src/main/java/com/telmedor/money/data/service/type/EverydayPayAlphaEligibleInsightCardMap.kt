/*
 * Field map usable as both a plain map and a BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

class EverydayPayAlphaEligibleInsightCardMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields,
    BaseInsightCardMap
