/*
 * Selects the feature results for one root query field, passing the operation's input variable as
 * its argument and reading each result's key, enabled flag and entity details. __root pairs the
 * argument definition with a variable reference, so the actual value is supplied when the
 * operation runs, not here.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.FeatureFlagsProjectEntity
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.GustoFfeFeatureResult
import com.telmedor.money.data.service.type.Query

public object ExperimentLabFeaturesQuerySelections {
  /**
   * Only featureFlagKey, isFeatureEnabled and projectEntity are non-null; variationName, entityId
   * and entityType may each be null per result.
   */
  private val __gustoFfeFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureFlagKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFeatureEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variationName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "projectEntity",
      type = FeatureFlagsProjectEntity.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entityId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "entityType",
      type = FeatureFlagsProjectEntity.type
    ).build()
  )

  /**
   * The list and its elements are both non-null, so a successful response always holds a list,
   * possibly empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gustoFfeFeatures",
      type = GustoFfeFeatureResult.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__gustoFfeFeatures_input
      ).value(CompiledVariable(
        name = "input"
      )).build()
    )).selections(__gustoFfeFeatures).build()
  )
}
