/*
 * Gives the GlicRxDiscountCard type a schema ObjectType and a factory for its builder.
 * buildGlicRxDiscountCard is the DSL shortcut that creates a builder, runs the block on it and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GlicRxDiscountCard {
  public companion object : BuilderFactory<GlicRxDiscountCardBuilder> {
    public val type: ObjectType = ObjectType.Builder("GlicRxDiscountCard").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GlicRxDiscountCardBuilder = GlicRxDiscountCardBuilder(customScalarAdapters)
  }
}

/**
 * Fields that the block leaves unset are absent from the returned map.
 */
public inline fun BuilderScope.buildGlicRxDiscountCard(block:
    GlicRxDiscountCardBuilder.() -> Unit): GlicRxDiscountCardMap =
    GlicRxDiscountCardBuilder(customScalarAdapters).apply(block).build()
