/*
 * Holds the DirectUploadHeader object type and the factory for its builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DirectUploadHeader {
  companion object : BuilderFactory<DirectUploadHeaderBuilder> {
	val type: ObjectType = ObjectType.Builder("DirectUploadHeader").build()

	/**
	 * Each call returns a new builder, so no builder state is shared between uses.
	 */
	override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DirectUploadHeaderBuilder =
	  DirectUploadHeaderBuilder(customScalarAdapters)
  }
}
