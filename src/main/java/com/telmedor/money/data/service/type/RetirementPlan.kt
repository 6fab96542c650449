/*
 * Describes the RetirementPlan object type and acts as the factory for its builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RetirementPlan {
  companion object : BuilderFactory<RetirementPlanBuilder> {
    /**
     * Named object type used to describe RetirementPlan data.
     */
    val type: ObjectType = ObjectType.Builder("RetirementPlan").build()

    /**
     * Returns a fresh builder each time, bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RetirementPlanBuilder =
        RetirementPlanBuilder(customScalarAdapters)
  }
}
