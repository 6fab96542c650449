/*
 * Describes the VisionEnrolledInternalBenefit object type and gives a factory for its builder, so
 * generic builder code can create one from scalar adapters alone.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class VisionEnrolledInternalBenefit {
  public companion object : BuilderFactory<VisionEnrolledInternalBenefitBuilder> {
    /**
     * Declares this type as implementing EnrolledInternalBenefit, which matches the interface its
     * built map implements.
     */
    public val `type`: ObjectType = ObjectType.Builder("VisionEnrolledInternalBenefit")
        .interfaces(listOf(EnrolledInternalBenefit.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        VisionEnrolledInternalBenefitBuilder = VisionEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
