/*
 * Marks string-keyed maps that represent Recommendation data, without adding members beyond Map.
 */
package com.telmedor.money.data.service.type

interface RecommendationMap : Map<String, Any?>
