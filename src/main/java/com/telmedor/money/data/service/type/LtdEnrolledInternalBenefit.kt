/*
 * Describes the LtdEnrolledInternalBenefit object type as an implementer of the
 * EnrolledInternalBenefit interface, and creates builders bound to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LtdEnrolledInternalBenefit {
  companion object : BuilderFactory<LtdEnrolledInternalBenefitBuilder> {
    val type: ObjectType = ObjectType.Builder("LtdEnrolledInternalBenefit").interfaces(listOf(
        EnrolledInternalBenefit.type
    )).build()

    /**
     * Each call returns a new builder that uses the passed adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): LtdEnrolledInternalBenefitBuilder = LtdEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
