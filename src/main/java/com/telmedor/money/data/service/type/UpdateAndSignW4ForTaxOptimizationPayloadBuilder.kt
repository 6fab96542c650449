/*
 * Test-data builder for the W-4 tax optimization payload. Plain fields go straight into the
 * inherited `__fields` map. The two money amounts pass through the `USDollars` custom scalar
 * adapter, and `build` hands the map to the payload map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
public class UpdateAndSignW4ForTaxOptimizationPayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<UpdateAndSignW4ForTaxOptimizationPayloadMap>(customScalarAdapters) {
  /**
   * The adapter comes from the `CustomScalarAdapters` passed to the constructor, and is wrapped
   * with `nullable()` so a null amount is accepted.
   */
  public var adjustedPaycheckAmount: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var errors: List<UserErrorMap>? by __fields

  public var payAdjustmentAmount: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var success: Boolean by __fields

  init {
    // Fixed in `init` so every built map carries this payload's type name.
    __typename = "UpdateAndSignW4ForTaxOptimizationPayload"
  }

  public override fun build(): UpdateAndSignW4ForTaxOptimizationPayloadMap =
      UpdateAndSignW4ForTaxOptimizationPayloadMap(
          __fields = __fields
      )
}
