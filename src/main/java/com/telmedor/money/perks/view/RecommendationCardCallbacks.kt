/*
 * Bundles three caller-supplied card handlers: viewed gets an id, click an analytics name, dismiss
 * the whole recommendation.
 */
package com.telmedor.money.perks.view

import com.telmedor.recommendations.model.Recommendation

data class RecommendationCardCallbacks(
  val onView: (recommendationId: String) -> Unit,
  val onClick: (analyticsName: String) -> Unit,
  val onDismiss: (recommendation: Recommendation) -> Unit
)
