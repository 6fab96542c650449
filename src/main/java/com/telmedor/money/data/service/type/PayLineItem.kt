/*
 * Exposes the PayLineItem schema object type and a factory that gives generic Apollo data-builder
 * code a PayLineItemBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayLineItem {
  companion object : BuilderFactory<PayLineItemBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "PayLineItem"
    ).build()

    /**
     * The builder gets the caller's adapters, which its scalar properties need.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayLineItemBuilder =
        PayLineItemBuilder(customScalarAdapters)
  }
}
