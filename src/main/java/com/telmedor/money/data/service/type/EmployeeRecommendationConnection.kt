/*
 * Companion object describing the EmployeeRecommendationConnection schema object type and creating
 * its builders, each bound to the scalar adapters passed to newBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeeRecommendationConnection {
  public companion object : BuilderFactory<EmployeeRecommendationConnectionBuilder> {
    /**
     * Built with no interfaces, unlike EmployeeRecommendation, which lists Recommendation.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeeRecommendationConnection")
      .build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeRecommendationConnectionBuilder = EmployeeRecommendationConnectionBuilder(customScalarAdapters)
  }
}
