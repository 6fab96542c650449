/*
 * Describes the CompanyTimeTrackingSettings object type, defines the payPeriod argument used with
 * breakPolicies, and creates builders for this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Time Tracking settings for a company.
 */
public class CompanyTimeTrackingSettings {
  public companion object : BuilderFactory<CompanyTimeTrackingSettingsBuilder> {
    public val type: ObjectType = ObjectType.Builder("CompanyTimeTrackingSettings").build()

    /**
     * Built from the argument name payPeriod alone, with no other settings.
     */
    public val __breakPolicies_payPeriod: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("payPeriod"
        ).build()

    /**
     * Returns a new builder on every call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyTimeTrackingSettingsBuilder =
        CompanyTimeTrackingSettingsBuilder(customScalarAdapters)
  }
}
