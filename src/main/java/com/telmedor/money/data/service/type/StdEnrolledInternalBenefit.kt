/*
 * Describes the StdEnrolledInternalBenefit object type, which is declared to implement
 * EnrolledInternalBenefit. Its companion is the factory that returns a new
 * StdEnrolledInternalBenefitBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class StdEnrolledInternalBenefit {
  companion object : BuilderFactory<StdEnrolledInternalBenefitBuilder> {
    val type: ObjectType = ObjectType.Builder("StdEnrolledInternalBenefit")
      .interfaces(listOf(EnrolledInternalBenefit.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StdEnrolledInternalBenefitBuilder =
      StdEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
