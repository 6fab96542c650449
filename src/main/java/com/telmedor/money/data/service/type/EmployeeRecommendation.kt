/*
 * Companion object describing the EmployeeRecommendation schema object type and creating builders
 * for its data, each builder bound to the scalar adapters passed to newBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeeRecommendation {
  public companion object : BuilderFactory<EmployeeRecommendationBuilder> {
    /**
     * Lists Recommendation.type as an interface this object type implements.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeeRecommendation")
      .interfaces(listOf(Recommendation.type))
      .build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeeRecommendationBuilder =
        EmployeeRecommendationBuilder(customScalarAdapters)
  }
}
