/*
 * Describes the Voluntary STD GraphQL object type and hands out builders for it, with the
 * companion serving as the builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A Voluntary STD enrolled internal benefit
 */
class VoluntaryStdEnrolledInternalBenefit {
  companion object : BuilderFactory<VoluntaryStdEnrolledInternalBenefitBuilder> {
    /**
     * Declares the type as implementing the EnrolledInternalBenefit interface, matching the marker
     * interface on the map class.
     */
    val type: ObjectType = ObjectType.Builder("VoluntaryStdEnrolledInternalBenefit").interfaces(listOf(EnrolledInternalBenefit.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        VoluntaryStdEnrolledInternalBenefitBuilder = VoluntaryStdEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
