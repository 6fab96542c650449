/*
 * Builds an OtherBenefitsCompleteQuestionsStepErrorMap; because it declares no typed properties of
 * its own, its build() result holds only whatever the inherited __fields map contains, handed over
 * as is.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherBenefitsCompleteQuestionsStepErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherBenefitsCompleteQuestionsStepErrorMap>(customScalarAdapters) {
  override fun build(): OtherBenefitsCompleteQuestionsStepErrorMap =
      OtherBenefitsCompleteQuestionsStepErrorMap(__fields)
}
