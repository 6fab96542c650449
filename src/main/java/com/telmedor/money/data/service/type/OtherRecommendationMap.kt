/*
 * Wraps a field map as a RecommendationMap and hands every Map call to that map.
 */
package com.telmedor.money.data.service.type

class OtherRecommendationMap(__fields: Map<String, Any?>) : RecommendationMap, Map<String, Any?> by
    __fields
