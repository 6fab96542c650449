/*
 * Holds the GraphQL object type for BenefitsPlan and acts as its builder factory, giving each call
 * a new BenefitsPlanBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BenefitsPlan {
  public companion object : BuilderFactory<BenefitsPlanBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "BenefitsPlan").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BenefitsPlanBuilder =
        com.telmedor.money.data.service.type.BenefitsPlanBuilder(customScalarAdapters)
  }
}
