package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Describes the BenefitsEnrollmentQuestionError object type, built from its name alone. Its
 * companion factory returns a new builder bound to whatever custom scalar adapters the caller
 * passes in.
 */
class BenefitsEnrollmentQuestionError() {
  companion object : BuilderFactory<BenefitsEnrollmentQuestionErrorBuilder> {
    public val type: ObjectType = ObjectType.Builder("BenefitsEnrollmentQuestionError").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BenefitsEnrollmentQuestionErrorBuilder = BenefitsEnrollmentQuestionErrorBuilder(customScalarAdapters)
  }
}
