/*
 * Declares the failure member of the payload union as an Apollo object type, and its companion
 * serves as the factory that produces matching data builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PerformUserRoleRecommendationActionFailure {
  companion object : BuilderFactory<PerformUserRoleRecommendationActionFailureBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("PerformUserRoleRecommendationActionFailure").build()

    /**
     * Each call returns a new builder bound to the adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PerformUserRoleRecommendationActionFailureBuilder(customScalarAdapters)
  }
}
