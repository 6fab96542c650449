/*
 * Gathers field values set through Apollo's data-builder DSL, converting custom scalars with the
 * given adapters, and produces an OtherUpdatePaycheckDistributionResultMap from them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherUpdatePaycheckDistributionResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherUpdatePaycheckDistributionResultMap>(customScalarAdapters) {
  public override
      /**
       * Wraps the builder's __fields exactly as set so far; nothing is checked or filled in here.
       */
      fun build(): OtherUpdatePaycheckDistributionResultMap =
      OtherUpdatePaycheckDistributionResultMap(__fields)
}
