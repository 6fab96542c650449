package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class TodosInterface {
  /**
   * The factory returns OtherTodosInterfaceBuilder; unlike buildOtherTodosInterface, it sets no
   * typename itself.
   */
  companion object: BuilderFactory<OtherTodosInterfaceBuilder> {
    val type: InterfaceType = InterfaceType.Builder("TodosInterface").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherTodosInterfaceBuilder =
        OtherTodosInterfaceBuilder(customScalarAdapters)
  }
}
