/*
 * The companion acts as the builder factory for this payload: it exposes the schema object type by
 * name and makes builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpdateAndSignW4ForTaxOptimizationPayload {
  public companion object : BuilderFactory<UpdateAndSignW4ForTaxOptimizationPayloadBuilder> {
    /**
     * Built from the type name alone, with nothing else attached.
     */
    public val type: ObjectType =
        ObjectType.Builder("UpdateAndSignW4ForTaxOptimizationPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateAndSignW4ForTaxOptimizationPayloadBuilder =
        UpdateAndSignW4ForTaxOptimizationPayloadBuilder(
        customScalarAdapters
        )
  }
}
