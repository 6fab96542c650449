/*
 * Collects MedicalEnrolledInternalBenefit fields into the inherited __fields map through delegated
 * properties, sets the type name at construction, and wraps that map in a
 * MedicalEnrolledInternalBenefitMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [MedicalEnrolledInternalBenefitMap].
 */
@DataBuilderDsl
class MedicalEnrolledInternalBenefitBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MedicalEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * Each property reads and writes the __fields entry under its own name.
   */
  var benefitsPlan: BenefitsPlanMap by __fields

  var groupNumber: String? by __fields

  var id: String by __fields

  var memberId: String? by __fields

  var name: String by __fields

  init {
    // Setting the name in init means every built map carries it, even if the block never sets it.
    __typename = "MedicalEnrolledInternalBenefit"
  }

  /**
   * The returned map delegates to this same __fields instance.
   */
  public override fun build(): MedicalEnrolledInternalBenefitMap =
      MedicalEnrolledInternalBenefitMap(__fields)
}
