/*
 * Builds a VisionEnrolledInternalBenefit map. Each property reads and writes the shared field map
 * under its own name. The init block fixes the type name before any caller code runs, and build
 * wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class VisionEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<VisionEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * Nullable properties such as groupNumber and memberId may hold null, while benefitsPlan, id and
   * name are typed non-null.
   */
  public var benefitsPlan: BenefitsPlanMap by `__fields`

  public var groupNumber: String? by `__fields`

  public var id: String by `__fields`

  public var memberId: String? by `__fields`

  public var name: String by `__fields`

  init {
    // The type name is present even if the block assigns no field.
    `__typename` = "VisionEnrolledInternalBenefit"
  }

  public override fun build(): VisionEnrolledInternalBenefitMap =
      VisionEnrolledInternalBenefitMap(`__fields`)
}
