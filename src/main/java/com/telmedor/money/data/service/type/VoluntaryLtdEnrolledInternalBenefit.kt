/*
 * Describes the Voluntary LTD GraphQL object type and hands out builders for it, with the
 * companion serving as the builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A Voluntary LTD enrolled internal benefit
 */
class VoluntaryLtdEnrolledInternalBenefit {
  companion object : BuilderFactory<VoluntaryLtdEnrolledInternalBenefitBuilder> {
    /**
     * Declares the type as implementing the EnrolledInternalBenefit interface, matching the marker
     * interface on the map class.
     */
    val type: ObjectType = ObjectType.Builder("VoluntaryLtdEnrolledInternalBenefit").interfaces(listOf(EnrolledInternalBenefit.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        VoluntaryLtdEnrolledInternalBenefitBuilder = VoluntaryLtdEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
