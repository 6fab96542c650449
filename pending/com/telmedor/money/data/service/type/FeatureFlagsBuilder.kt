package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class FeatureFlagsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FeatureFlagsMap>(customScalarAdapters) {
  init {
    // Sets "__typename" to "FeatureFlags", so it is present even when no flag is assigned.
    set__typename("FeatureFlags")
  }

  /**
   * Each flag is stored under its property name. Reading a flag that was never assigned throws
   * NoSuchElementException, despite the non-null Boolean type.
   */
  public var bankingOutage: Boolean by get__fields()

  public var twoFactorStepUp: Boolean by get__fields()

  public var usePersonaSdkAndroid: Boolean by get__fields()

  public var androidEnableKycDocUpload: Boolean by get__fields()

  public var androidShowTaxDocuments: Boolean by get__fields()

  public var androidEmployerBetaReleaseEnabled: Boolean by get__fields()

  public var androidExposedCredentialsPasswordResetPrompt: Boolean by get__fields()

  public var androidNewBiometrics: Boolean by get__fields()

  public var androidShowPushNotifications: Boolean by get__fields()

  public var androidDormantAccountVerificationEnabled: Boolean by get__fields()

  public var androidSplitAccountRecoveryFlowEnabled: Boolean by get__fields()

  public var androidNewRoleSwitchEnabled: Boolean by get__fields()

  public var androidShowSplashAccountCreation: Boolean by get__fields()

  public var androidEnableUserRoleSwitcher: Boolean by get__fields()

  /**
   * Flags left unassigned are absent from the returned map.
   */
  override fun build(): FeatureFlagsMap = FeatureFlagsMap(get__fields())
}
