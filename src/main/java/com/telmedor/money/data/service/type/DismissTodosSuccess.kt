/*
 * Declares the DismissTodosSuccess object type, and lets callers get a DismissTodosSuccessBuilder
 * bound to given scalar adapters through its companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DismissTodosSuccess {
  companion object : BuilderFactory<DismissTodosSuccessBuilder> {
    val type: ObjectType = ObjectType.Builder("DismissTodosSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DismissTodosSuccessBuilder =
        DismissTodosSuccessBuilder(customScalarAdapters)
  }
}
