/*
 * Collects CompanyTimeTrackingSettings fields in a delegated map, then wraps that map as a
 * CompanyTimeTrackingSettingsMap; breakPolicies and editAccessSetting are nullable, id is not.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [CompanyTimeTrackingSettingsMap].
 */
@DataBuilderDsl
public class CompanyTimeTrackingSettingsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyTimeTrackingSettingsMap>(customScalarAdapters) {
  init {
    __typename = "CompanyTimeTrackingSettings"
  }

  /**
   * A stored null reads back as null; a key that was never assigned still throws on read.
   */
  public var breakPolicies: List<BreakPolicyMap>? by __fields

  public var editAccessSetting: EditAccessSettingMap? by __fields

  public var id: String by __fields

  override fun build(): CompanyTimeTrackingSettingsMap =
      CompanyTimeTrackingSettingsMap(__fields)
}
