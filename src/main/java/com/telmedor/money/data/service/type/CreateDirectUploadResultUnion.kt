/*
 * Declares the schema union type for a direct-upload result and lets the companion object create
 * builders for its members.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * Result union
 */
class CreateDirectUploadResultUnion {
  companion object :
    BuilderFactory<OtherCreateDirectUploadResultUnionBuilder>
     {
    /**
     * Member types come from each member's companion object, in the listed order.
     */
    val type: UnionType = UnionType(
      "CreateDirectUploadResultUnion",
      CreateDirectUploadError.type,
      CreateDirectUploadSuccess.type,
    )

    /**
     * Each call returns a new builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCreateDirectUploadResultUnionBuilder =
        OtherCreateDirectUploadResultUnionBuilder(customScalarAdapters)
  }
}
