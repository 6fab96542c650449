/*
 * Registers DcaEnrolledInternalBenefit as a GraphQL object type and supplies
 * DcaEnrolledInternalBenefitBuilder instances through its BuilderFactory companion.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DcaEnrolledInternalBenefit {
  public companion object : BuilderFactory<DcaEnrolledInternalBenefitBuilder> {
    /**
     * Declared as implementing EnrolledInternalBenefit, so it can be used where that interface
     * type is expected.
     */
    public val type: ObjectType = ObjectType.Builder(
      name = "DcaEnrolledInternalBenefit").
          interfaces(listOf(EnrolledInternalBenefit.type)).
          build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DcaEnrolledInternalBenefitBuilder = DcaEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
