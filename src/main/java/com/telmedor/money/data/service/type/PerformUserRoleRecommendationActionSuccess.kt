/*
 * Declares the success member of the payload union as an Apollo object type, and its companion
 * serves as the factory that produces matching data builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PerformUserRoleRecommendationActionSuccess {
  companion object : BuilderFactory<PerformUserRoleRecommendationActionSuccessBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("PerformUserRoleRecommendationActionSuccess").build()

    /**
     * Each call returns a new builder bound to the adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PerformUserRoleRecommendationActionSuccessBuilder(customScalarAdapters)
  }
}
