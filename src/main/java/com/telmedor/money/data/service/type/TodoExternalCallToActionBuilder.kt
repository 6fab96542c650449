package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TodoExternalCallToActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TodoExternalCallToActionMap>(customScalarAdapters) {
  /**
   * Stored in `__fields` under the property name, so reading it before it is set throws.
   */
  var href: String by __fields

  var id: String by __fields

  init {
    // Set on construction so each built map carries its concrete typename.
    __typename = "TodoExternalCallToAction"
  }

  override fun build(): TodoExternalCallToActionMap = TodoExternalCallToActionMap(__fields)
}
