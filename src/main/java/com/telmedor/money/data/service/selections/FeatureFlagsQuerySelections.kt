/*
 * Lists the boolean flags the featureFlags query selects, as compiled selections under one
 * non-null featureFlags object. The private featureFlags list holds every leaf field. It must stay
 * above __root, which wraps it, because object properties initialize in declaration order. Each of
 * the fourteen fields is typed GraphQLBoolean.type.notNull(), so none is declared nullable. Adding
 * a flag means one more builder entry here whose name matches the schema field exactly.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.FeatureFlags
import com.telmedor.money.data.service.type.GraphQLBoolean

object FeatureFlagsQuerySelections {
  /**
   * Entries are sorted alphabetically by name, which makes it easy to place a new flag and to spot
   * a duplicate.
   */
  private val featureFlags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "androidDormantAccountVerificationEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidEmployerBetaReleaseEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidEnableKycDocUpload",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidEnableUserRoleSwitcher",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidExposedCredentialsPasswordResetPrompt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidNewBiometrics",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidNewRoleSwitchEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidShowPushNotifications",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidShowSplashAccountCreation",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidShowTaxDocuments",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "androidSplitAccountRecoveryFlowEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankingOutage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "twoFactorStepUp",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usePersonaSdkAndroid",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root object is declared non-null, so every response to this query is expected to carry the
   * whole flag set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureFlags",
      type = FeatureFlags.type.notNull()
    ).selections(
      selections = featureFlags
    ).build()
  )
}
