/*
 * Holds the schema object type for in-app call-to-action values. Its companion creates matching
 * builders that are bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TodoInAppCallToAction {
  companion object : BuilderFactory<TodoInAppCallToActionBuilder> {
    val type: ObjectType = ObjectType.Builder("TodoInAppCallToAction").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TodoInAppCallToActionBuilder
        = TodoInAppCallToActionBuilder(customScalarAdapters)
  }
}
