/*
 * Entry point for GenerateTaxFormDocumentUrlPayload data builders. The companion holds the GraphQL
 * object type by name and, as a BuilderFactory, makes a new builder bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GenerateTaxFormDocumentUrlPayload {
  public companion object : BuilderFactory<GenerateTaxFormDocumentUrlPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("GenerateTaxFormDocumentUrlPayload").build()

    override public fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GenerateTaxFormDocumentUrlPayloadBuilder = GenerateTaxFormDocumentUrlPayloadBuilder(customScalarAdapters)
  }
}
