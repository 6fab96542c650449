/*
 * Holds the schema object type for external call-to-action values. Its companion, as a
 * `BuilderFactory`, creates builders bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TodoExternalCallToAction {
  companion object : BuilderFactory<TodoExternalCallToActionBuilder> {
    /**
     * Declared with no fields, only the type name.
     */
    val type: ObjectType = ObjectType.Builder("TodoExternalCallToAction").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TodoExternalCallToActionBuilder
        = TodoExternalCallToActionBuilder(customScalarAdapters)
  }
}
