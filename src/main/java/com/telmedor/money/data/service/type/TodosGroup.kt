package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class TodosGroup {
  /**
   * The factory returns OtherTodosGroupBuilder; unlike buildOtherTodosGroup, it sets no typename
   * itself.
   */
  companion object: BuilderFactory<OtherTodosGroupBuilder> {
    val type: InterfaceType = InterfaceType.Builder("TodosGroup").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherTodosGroupBuilder =
        OtherTodosGroupBuilder(customScalarAdapters)
  }
}
