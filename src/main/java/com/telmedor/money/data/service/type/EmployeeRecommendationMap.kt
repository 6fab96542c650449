/*
 * Exposes a field map as a RecommendationMap, passing every lookup straight through to it.
 */
package com.telmedor.money.data.service.type

@kotlin.Suppress("RemoveRedundantBackticks")
class EmployeeRecommendationMap(__fields: Map<String, Any?>) : RecommendationMap, Map<String, Any?> by __fields
