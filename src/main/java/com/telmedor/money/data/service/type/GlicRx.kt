/*
 * The companion supplies the GlicRx object type descriptor and creates GlicRxBuilder instances
 * bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GlicRx {
  public companion object : BuilderFactory<GlicRxBuilder> {
    /**
     * Built once from the type name alone, with nothing else configured.
     */
    public val type: ObjectType = ObjectType.Builder("GlicRx").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GlicRxBuilder =
        GlicRxBuilder(customScalarAdapters)
  }
}
