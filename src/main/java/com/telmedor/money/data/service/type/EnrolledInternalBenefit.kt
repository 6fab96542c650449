/*
 * Names the EnrolledInternalBenefit interface type and acts, through its companion, as the builder
 * factory for that interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class EnrolledInternalBenefit {
  public companion object : BuilderFactory<OtherEnrolledInternalBenefitBuilder> {
    /**
     * the root interface type of this data builder
     */
    public val type: InterfaceType = InterfaceType.Builder("EnrolledInternalBenefit")
        .build()
    
    /**
     * An interface cannot be built directly, so each call returns a new
     * OtherEnrolledInternalBenefitBuilder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
