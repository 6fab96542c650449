/*
 * Creates an EditAccountMetadataPayloadBuilder from the scope's scalar adapters, runs the caller's
 * block on it, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEditAccountMetadataPayload(block:
    EditAccountMetadataPayloadBuilder.() -> Unit): EditAccountMetadataPayloadMap {
  val builder = EditAccountMetadataPayloadBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
