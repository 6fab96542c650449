/*
 * Declares the HsaEnrolledInternalBenefit object type, which implements the
 * EnrolledInternalBenefit interface, and a companion factory that returns a builder built with the
 * caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class HsaEnrolledInternalBenefit {
  companion object : BuilderFactory<HsaEnrolledInternalBenefitBuilder> {
    val type: ObjectType =
        ObjectType.Builder("HsaEnrolledInternalBenefit")
          .interfaces(listOf(EnrolledInternalBenefit.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        HsaEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
