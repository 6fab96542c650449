/*
 * Describes the CreateDirectUploadError object type. Its companion serves as the factory that
 * creates a CreateDirectUploadErrorBuilder bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateDirectUploadError {
  companion object : BuilderFactory<CreateDirectUploadErrorBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateDirectUploadError").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadErrorBuilder = CreateDirectUploadErrorBuilder(customScalarAdapters)
  }
}
