/*
 * Gathers CompanyMemberTodo fields in the inherited field map and wraps that map in a
 * CompanyMemberTodoMap on build; it declares no typed fields of its own.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberTodoBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CompanyMemberTodoMap>(customScalarAdapters) {
  init {
    // Preset so every built map carries its concrete type name.
    __typename = "CompanyMemberTodo"
  }

  override fun build(): CompanyMemberTodoMap = CompanyMemberTodoMap(__fields = __fields)
}
