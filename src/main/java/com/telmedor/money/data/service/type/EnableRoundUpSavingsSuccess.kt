/*
 * Names the EnableRoundUpSavingsSuccess object type and acts, through its companion, as the
 * factory for success builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EnableRoundUpSavingsSuccess {
  public companion object : BuilderFactory<EnableRoundUpSavingsSuccessBuilder> {
    /**
     * the root object type of this data builder
     */
    public val type: ObjectType = ObjectType.Builder("EnableRoundUpSavingsSuccess")
        .build()
    
    /**
     * Each call returns a new builder bound to the given scalar adapters, so builders never share
     * field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        EnableRoundUpSavingsSuccessBuilder(customScalarAdapters)
  }
}
