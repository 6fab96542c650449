/*
 * Wraps one nullable Recommendation as the state emitted by queryPerksRecommendation.
 */
package com.telmedor.money.perks.model

import com.telmedor.recommendations.model.Recommendation

data class PerksRecommendationState(
    val recommendation: Recommendation?,
)
