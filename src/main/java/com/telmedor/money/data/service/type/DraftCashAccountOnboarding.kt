/*
 * The companion serves as the factory that returns a DraftCashAccountOnboardingBuilder bound to
 * the given scalar adapters, and holds the schema object type named DraftCashAccountOnboarding.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DraftCashAccountOnboarding {
  companion object : BuilderFactory<DraftCashAccountOnboardingBuilder> {
    val type: ObjectType = ObjectType.Builder("DraftCashAccountOnboarding").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DraftCashAccountOnboardingBuilder =
        DraftCashAccountOnboardingBuilder(customScalarAdapters)}
}
