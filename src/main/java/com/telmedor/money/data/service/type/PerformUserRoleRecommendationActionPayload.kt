/*
 * Declares the payload union with exactly two members, failure then success, taken from those
 * classes' companion types. Its companion acts as a factory for a builder that is not tied to
 * either member.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class PerformUserRoleRecommendationActionPayload {
  companion object : BuilderFactory<OtherPerformUserRoleRecommendationActionPayloadBuilder> {
    public val type: UnionType =
        UnionType("PerformUserRoleRecommendationActionPayload",
        PerformUserRoleRecommendationActionFailure.type,
        PerformUserRoleRecommendationActionSuccess.type)

    /**
     * The union type itself is not fixed here; the payload helper sets it on this builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherPerformUserRoleRecommendationActionPayloadBuilder(customScalarAdapters)
  }
}
