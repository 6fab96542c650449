/*
 * Connects DentalEnrolledInternalBenefit to Apollo data builders: its companion creates the
 * matching builder and holds the schema ObjectType.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DentalEnrolledInternalBenefit {
  companion object : BuilderFactory<DentalEnrolledInternalBenefitBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DentalEnrolledInternalBenefitBuilder = DentalEnrolledInternalBenefitBuilder(customScalarAdapters)

    /**
     * Records EnrolledInternalBenefit as an interface that this object type implements in its
     * schema description.
     */
    val type: ObjectType = ObjectType.Builder("DentalEnrolledInternalBenefit")
      .interfaces(listOf(
        EnrolledInternalBenefit.type
      ))
      .build()
  }
}
