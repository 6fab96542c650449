/*
 * Makes a builder with the scope's scalar adapters, runs the block to fill fields, then wraps
 * them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCreateDirectUploadSuccess(block:
    CreateDirectUploadSuccessBuilder.() -> Unit): CreateDirectUploadSuccessMap {
  val builder = CreateDirectUploadSuccessBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
