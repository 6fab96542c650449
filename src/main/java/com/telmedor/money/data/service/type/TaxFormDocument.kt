/*
 * The companion is the BuilderFactory for TaxFormDocument data: it creates builders tied to the
 * given scalar adapters and names the GraphQL object type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TaxFormDocument {
  public companion object : BuilderFactory<TaxFormDocumentBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TaxFormDocumentBuilder
        = TaxFormDocumentBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("TaxFormDocument").build()
  }
}
