/*
 * Describes the GraphQL object type HraEnrolledInternalBenefit, and its companion acts as the
 * factory for the builders that create its data.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class HraEnrolledInternalBenefit {
  companion object : BuilderFactory<HraEnrolledInternalBenefitBuilder> {
    /**
     * Records EnrolledInternalBenefit as an interface that this object type implements.
     */
    val type: ObjectType = ObjectType.Builder("HraEnrolledInternalBenefit").interfaces(listOf(EnrolledInternalBenefit.type)).build()

    /**
     * Each call returns a new builder tied to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HraEnrolledInternalBenefitBuilder = HraEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
