/*
 * Describes the BaseRecommendationAction GraphQL object type, and its companion, acting as a
 * BuilderFactory, creates BaseRecommendationActionBuilder instances bound to the caller's custom
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("REDUNDANT_MODIFIER")
public class BaseRecommendationAction {
  public companion object : BuilderFactory<BaseRecommendationActionBuilder> {
    public val type: ObjectType = ObjectType.Builder("BaseRecommendationAction").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BaseRecommendationActionBuilder = BaseRecommendationActionBuilder(customScalarAdapters)
  }
}
