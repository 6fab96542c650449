/*
 * Pairs the CardChinstrap schema type with a factory. The companion gives the type's ObjectType
 * descriptor and hands out a fresh CardChinstrapBuilder bound to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CardChinstrap {
  companion object : BuilderFactory<com.telmedor.money.data.service.type.CardChinstrapBuilder> {
    public val type: ObjectType = ObjectType.Builder("CardChinstrap").build()

    /**
     * Each call returns a new builder, so field values set on one never leak into another.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.type.CardChinstrapBuilder =
        com.telmedor.money.data.service.type.CardChinstrapBuilder(customScalarAdapters)
  }
}
