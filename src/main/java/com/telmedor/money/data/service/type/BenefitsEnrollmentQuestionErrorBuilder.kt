/*
 * Collects the fields for a question-error object in a builder and wraps them into the matching
 * map type when it is built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BenefitsEnrollmentQuestionErrorBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BenefitsEnrollmentQuestionErrorMap>(customScalarAdapters) {
  init {
    // Preset in the constructor, so a built map carries this typename unless the caller's block
    // reassigns it.
    __typename = "BenefitsEnrollmentQuestionError"
  }

  override fun build(): BenefitsEnrollmentQuestionErrorMap =
      BenefitsEnrollmentQuestionErrorMap(__fields = __fields)
}
