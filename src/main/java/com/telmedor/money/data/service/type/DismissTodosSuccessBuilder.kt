/*
 * Collects DismissTodosSuccess fields into the inherited map, then wraps that map as a
 * DismissTodosSuccessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DismissTodosSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DismissTodosSuccessMap>(customScalarAdapters) {
  /**
   * Reading this before it is assigned throws, because the map holds no default.
   */
  var dismissedTodoIds: List<String> by __fields

  init {
    __typename = "DismissTodosSuccess"
  }

  override fun build(): DismissTodosSuccessMap = DismissTodosSuccessMap(__fields)
}
