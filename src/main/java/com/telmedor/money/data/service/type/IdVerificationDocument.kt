/*
 * Declares the IdVerificationDocument object type, which lists no interfaces, and a companion
 * factory that returns an IdVerificationDocumentBuilder built with the caller's custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class IdVerificationDocument {
  companion object : BuilderFactory<IdVerificationDocumentBuilder> {
    val type: ObjectType = ObjectType.Builder("IdVerificationDocument").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        IdVerificationDocumentBuilder(customScalarAdapters)
  }
}
