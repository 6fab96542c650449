package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BenefitsMemberBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BenefitsMemberMap>(customScalarAdapters) {
  /**
   * Internal benefits an employee is currently enrolled in
   */
  var enrolledInternalBenefits: List<EnrolledInternalBenefitMap> by __fields

  /**
   * Whether the sex question should display in the onboarding flow for this employee
   */
  var showSexQuestionInOnboardingFlow: Boolean by __fields

  init {
    __typename = "BenefitsMember"
  }

  /**
   * Unset properties are absent from the map, and reading one through its delegated property
   * throws NoSuchElementException.
   */
  override fun build(): BenefitsMemberMap = BenefitsMemberMap(__fields = __fields)
}
