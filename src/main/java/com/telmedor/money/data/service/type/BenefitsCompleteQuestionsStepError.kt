/*
 * Describes a GraphQL union with two possible member types, question errors and user errors. Its
 * companion factory hands out builders for members whose concrete type is set by the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class BenefitsCompleteQuestionsStepError() {
  companion object : BuilderFactory<OtherBenefitsCompleteQuestionsStepErrorBuilder> {
    public val type: UnionType = UnionType("BenefitsCompleteQuestionsStepError",
        BenefitsEnrollmentQuestionError.type,UserError.type)

    /**
     * Each call constructs a new builder, so field state is never shared between built values.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherBenefitsCompleteQuestionsStepErrorBuilder =
        OtherBenefitsCompleteQuestionsStepErrorBuilder(customScalarAdapters)
  }
}
