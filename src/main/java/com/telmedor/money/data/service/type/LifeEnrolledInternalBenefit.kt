/*
 * Describes the LifeEnrolledInternalBenefit GraphQL object type and acts as the factory that
 * creates its builders from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LifeEnrolledInternalBenefit {
  companion object : BuilderFactory<LifeEnrolledInternalBenefitBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LifeEnrolledInternalBenefitBuilder = LifeEnrolledInternalBenefitBuilder(customScalarAdapters)

    /**
     * Declares that the type implements EnrolledInternalBenefit, so it can stand wherever that
     * interface is expected.
     */
    val type: ObjectType = ObjectType.Builder("LifeEnrolledInternalBenefit")
        .interfaces(listOf(
      EnrolledInternalBenefit.type,
    ))
        .build()
  }
}
