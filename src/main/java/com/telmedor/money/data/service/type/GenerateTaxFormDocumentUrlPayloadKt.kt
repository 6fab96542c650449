/*
 * Fixes the JVM class name for this top-level function. The function builds from the scope's
 * adapters, applies the block, and returns build().
 */
@file:JvmName("GenerateTaxFormDocumentUrlPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildGenerateTaxFormDocumentUrlPayload(
    block: GenerateTaxFormDocumentUrlPayloadBuilder.() -> Unit): GenerateTaxFormDocumentUrlPayloadMap {
  val builder = GenerateTaxFormDocumentUrlPayloadBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
