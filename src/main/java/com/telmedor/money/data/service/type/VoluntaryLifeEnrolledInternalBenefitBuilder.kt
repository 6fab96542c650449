/*
 * Collects a VoluntaryLifeEnrolledInternalBenefit's fields in the shared map. Only id is settable
 * here, the type name is fixed at creation, and build wraps the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class VoluntaryLifeEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<VoluntaryLifeEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * Map delegation stores this value under the key "id".
   */
  public var id: String by `__fields`

  init {
    `__typename` = "VoluntaryLifeEnrolledInternalBenefit"
  }

  public override fun build(): VoluntaryLifeEnrolledInternalBenefitMap =
      VoluntaryLifeEnrolledInternalBenefitMap(`__fields`)
}
