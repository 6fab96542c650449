/*
 * Names the MedicalEnrolledInternalBenefit object type and hands out builders for it through the
 * companion's BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class MedicalEnrolledInternalBenefit {
  companion object : BuilderFactory<MedicalEnrolledInternalBenefitBuilder> {
    /**
     * Lists EnrolledInternalBenefit.type as the only interface this type implements.
     */
    val type: ObjectType = ObjectType.Builder("MedicalEnrolledInternalBenefit")
      .interfaces(listOf(EnrolledInternalBenefit.type))
      .build()

    /**
     * Each call returns a new builder that uses the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MedicalEnrolledInternalBenefitBuilder = MedicalEnrolledInternalBenefitBuilder(customScalarAdapters)
  }
}
