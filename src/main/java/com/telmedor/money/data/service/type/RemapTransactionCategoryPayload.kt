/*
 * Exposes the RemapTransactionCategoryPayload object type with a builder factory, plus a DSL
 * function that builds the payload map from a block. The factory and the DSL function both
 * construct RemapTransactionCategoryPayloadBuilder from the given adapters, so both paths produce
 * the same builder setup.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class RemapTransactionCategoryPayload {
  public companion object : BuilderFactory<RemapTransactionCategoryPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("RemapTransactionCategoryPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RemapTransactionCategoryPayloadBuilder = RemapTransactionCategoryPayloadBuilder(customScalarAdapters)
  }
}

public fun BuilderScope.buildRemapTransactionCategoryPayload(block: RemapTransactionCategoryPayloadBuilder.() -> Unit): RemapTransactionCategoryPayloadMap {
  // Takes the adapters from the enclosing scope instead of receiving them as a parameter.
  val builderScope = RemapTransactionCategoryPayloadBuilder(this.customScalarAdapters)
  builderScope.block()
  return builderScope.build()
}
