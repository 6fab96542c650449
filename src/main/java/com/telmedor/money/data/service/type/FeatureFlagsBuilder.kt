/*
 * Collects feature-flag booleans into the builder's inherited field map and wraps that map in a
 * FeatureFlagsMap on build. Each flag property is delegated to the map and stored under its own
 * name as the key. Callers set flags in a block, usually through buildFeatureFlags, and then call
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class FeatureFlagsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FeatureFlagsMap>(customScalarAdapters) {
  init {
    // Set at construction, before any flag, so the built map always carries this type name.
    __typename = "FeatureFlags"
  }

  /**
   * A non-null Boolean kept in __fields under the property name, for example setting bankingOutage
   * = true stores the key "bankingOutage" with the value true.
   */
  public var bankingOutage: Boolean by __fields

  public var twoFactorStepUp: Boolean by __fields

  public var usePersonaSdkAndroid: Boolean by __fields

  public var androidEnableKycDocUpload: Boolean by __fields

  public var androidShowTaxDocuments: Boolean by __fields

  public var androidEmployerBetaReleaseEnabled: Boolean by __fields

  public var androidExposedCredentialsPasswordResetPrompt: Boolean by __fields

  public var androidNewBiometrics: Boolean by __fields

  public var androidShowPushNotifications: Boolean by __fields

  public var androidDormantAccountVerificationEnabled: Boolean by __fields

  public var androidSplitAccountRecoveryFlowEnabled: Boolean by __fields

  public var androidNewRoleSwitchEnabled: Boolean by __fields

  public var androidShowSplashAccountCreation: Boolean by __fields

  public var androidEnableUserRoleSwitcher: Boolean by __fields

  override fun build(): FeatureFlagsMap = FeatureFlagsMap(__fields)
}
