package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * filter for which recommendations are desired
 */
data class RecommendationFilter(
  /**
   * boolean indicating whether to return recommendations that have been dismissed by this user
   */
  val allowDismissed: Optional<Boolean?> = Optional.Absent,
  /**
   * enum mapping to containers in the frontend. used to specify location of the recommendation
   */
  val containerLocation: RecommendationContainerLocation,
  val flowContext: Optional<FlowContext?> = Optional.Absent,
  val injectedVariables: Optional<InjectedVariables?> = Optional.Absent,
  val source: RecommendationSource,
  val userActions: Optional<List<UserAction>?> = Optional.Absent
)
