package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class TodoCallToAction {
  companion object : BuilderFactory<OtherTodoCallToActionBuilder> {
    /**
     * Built from the member types' own `type` values, so those companions are initialised first.
     */
    val type: UnionType = UnionType(
        "TodoCallToAction",
        TodoExternalCallToAction.type,
        TodoInAppCallToAction.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherTodoCallToActionBuilder =
        OtherTodoCallToActionBuilder(customScalarAdapters)
  }
}
