package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TodoInAppCallToActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TodoInAppCallToActionMap>(customScalarAdapters) {
  public var href: String by __fields

  public var id: String by __fields

  public var mobileResourcePath: String? by __fields

  init {
    // Preset at construction, so a built map carries this typename unless the caller overwrites
    // it.
    __typename = "TodoInAppCallToAction"
  }

  override fun build(): TodoInAppCallToActionMap =
      TodoInAppCallToActionMap(
        __fields = __fields
      )
}
