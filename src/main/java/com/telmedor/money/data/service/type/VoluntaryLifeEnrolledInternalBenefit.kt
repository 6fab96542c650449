/*
 * Describes the VoluntaryLifeEnrolledInternalBenefit object type as an EnrolledInternalBenefit.
 * Its companion factory lets generic builder code make the matching builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class VoluntaryLifeEnrolledInternalBenefit {
  public companion object : BuilderFactory<VoluntaryLifeEnrolledInternalBenefitBuilder> {
    public val `type`: ObjectType = ObjectType.Builder("VoluntaryLifeEnrolledInternalBenefit")
        .interfaces(listOf(EnrolledInternalBenefit.type)).build()

    public override
        /**
         * Each call returns a new builder bound to the given scalar adapters.
         */
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): VoluntaryLifeEnrolledInternalBenefitBuilder =
        VoluntaryLifeEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
