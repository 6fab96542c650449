package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * @param featureFlagKey Feature flag key
 * @param projectEntity Project entity
 */
data class GustoFfeFeatureInput(
  val attributes: Optional<Any?> = Optional.Absent,
  val entityId: Optional<kotlin.String?> = Optional.Absent,
  val entityType: Optional<FeatureFlagsProjectEntity?> = Optional.Absent,
  val featureFlagKey: kotlin.String,
  val projectEntity: FeatureFlagsProjectEntity
)
