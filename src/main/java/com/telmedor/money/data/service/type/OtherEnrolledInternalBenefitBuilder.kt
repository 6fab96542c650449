/*
 * Builds an OtherEnrolledInternalBenefitMap straight from __fields. It presets no __typename, so
 * the caller picks the concrete type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherEnrolledInternalBenefitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherEnrolledInternalBenefitMap>(customScalarAdapters) {
  public override fun build(): OtherEnrolledInternalBenefitMap = OtherEnrolledInternalBenefitMap(__fields)
}
