/*
 * The companion is the builder factory for FaqCta: it creates an FaqCtaBuilder bound to the given
 * scalar adapters and exposes an object type named FaqCta.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaqCta {
  companion object : BuilderFactory<FaqCtaBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FaqCtaBuilder =
        FaqCtaBuilder(customScalarAdapters)
    public val type: ObjectType = ObjectType.Builder("FaqCta").build()
  }
}
