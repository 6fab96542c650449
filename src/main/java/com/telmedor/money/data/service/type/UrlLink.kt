/*
 * Declares the UrlLink object type and, through its companion BuilderFactory, creates
 * UrlLinkBuilder instances tied to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UrlLink {
  public companion object : BuilderFactory<UrlLinkBuilder> {
    public val type: ObjectType = ObjectType.Builder("UrlLink").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UrlLinkBuilder =
        UrlLinkBuilder(customScalarAdapters)
  }
}
