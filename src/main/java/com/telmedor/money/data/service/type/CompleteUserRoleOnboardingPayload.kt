/*
 * Names the GraphQL object type CompleteUserRoleOnboardingPayload, with no interfaces, and through
 * its companion's BuilderFactory hands out a new CompleteUserRoleOnboardingPayloadBuilder tied to
 * whichever custom scalar adapters the caller passes.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompleteUserRoleOnboardingPayload {
  companion object : BuilderFactory<CompleteUserRoleOnboardingPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("CompleteUserRoleOnboardingPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompleteUserRoleOnboardingPayloadBuilder =
        CompleteUserRoleOnboardingPayloadBuilder(customScalarAdapters)
  }
}
