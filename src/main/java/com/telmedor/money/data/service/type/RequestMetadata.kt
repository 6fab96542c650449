/*
 * Declares the RequestMetadata object type and two ways to get a RequestMetadataBuilder: the
 * companion factory and the DSL function, whose build yields a RequestMetadataMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RequestMetadata {
  companion object : BuilderFactory<RequestMetadataBuilder> {
    /**
     * Built from the name alone, with no further Builder calls.
     */
    val type: ObjectType = ObjectType.Builder("RequestMetadata").build()

    /**
     * Lets generic code obtain this builder through the BuilderFactory interface without naming
     * the concrete class.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = RequestMetadataBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildRequestMetadata(block: RequestMetadataBuilder.() -> Unit): RequestMetadataMap = RequestMetadataBuilder(customScalarAdapters).apply(block).build()
