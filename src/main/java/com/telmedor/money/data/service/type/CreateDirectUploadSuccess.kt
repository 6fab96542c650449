/*
 * Exposes the schema object type for a successful upload and lets the companion object create
 * success builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Return type for CreateDirectUpload being a success
 */
class CreateDirectUploadSuccess {
  companion object : BuilderFactory<CreateDirectUploadSuccessBuilder> {
    /**
     * The type is built from its name alone, with no interfaces declared.
     */
    val type: ObjectType = ObjectType.Builder("CreateDirectUploadSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadSuccessBuilder = CreateDirectUploadSuccessBuilder(customScalarAdapters)
  }
}
