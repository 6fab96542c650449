/*
 * Builds a union map for a caller-named type; the block runs first, so the typename argument
 * overwrites any typename it set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildOtherCreateDirectUploadResultUnion(typename: String,
    block: OtherCreateDirectUploadResultUnionBuilder.() -> Unit):
    OtherCreateDirectUploadResultUnionMap {
  val builder = OtherCreateDirectUploadResultUnionBuilder(customScalarAdapters)
  builder.block()
  builder.__typename = typename
  return builder.build()
}
