/*
 * Declares the FsaEnrolledInternalBenefit GraphQL object type as implementing
 * EnrolledInternalBenefit. Its companion also acts as the factory that hands Apollo data builders
 * a new FsaEnrolledInternalBenefitBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FsaEnrolledInternalBenefit {
  companion object : BuilderFactory<FsaEnrolledInternalBenefitBuilder> {
    val type: ObjectType = ObjectType.Builder("FsaEnrolledInternalBenefit").`interfaces`(listOf(
        EnrolledInternalBenefit.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        FsaEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
