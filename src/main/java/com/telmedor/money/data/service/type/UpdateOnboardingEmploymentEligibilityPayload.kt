/*
 * Declares the UpdateOnboardingEmploymentEligibilityPayload GraphQL object type and offers two
 * ways to get its builder. The companion acts as a BuilderFactory that makes a builder from the
 * given adapters, and a BuilderScope extension builds a finished map in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpdateOnboardingEmploymentEligibilityPayload {
  public companion object : BuilderFactory<UpdateOnboardingEmploymentEligibilityPayloadBuilder> {
    /**
     * Schema type built from the name alone, with no interfaces added.
     */
    public val type: ObjectType = ObjectType.Builder("UpdateOnboardingEmploymentEligibilityPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UpdateOnboardingEmploymentEligibilityPayloadBuilder =
        UpdateOnboardingEmploymentEligibilityPayloadBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildUpdateOnboardingEmploymentEligibilityPayload(block:
    UpdateOnboardingEmploymentEligibilityPayloadBuilder.() -> Unit):
    UpdateOnboardingEmploymentEligibilityPayloadMap {
  // The block runs between construction and build(), so its assignments end up in the returned
  // map.
  val builder =
      UpdateOnboardingEmploymentEligibilityPayloadBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
