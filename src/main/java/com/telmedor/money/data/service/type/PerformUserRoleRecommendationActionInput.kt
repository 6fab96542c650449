/*
 * Holds the one required action id for a recommendation action request.
 */
package com.telmedor.money.data.service.type

data class PerformUserRoleRecommendationActionInput(
    val actionId: String,
)
