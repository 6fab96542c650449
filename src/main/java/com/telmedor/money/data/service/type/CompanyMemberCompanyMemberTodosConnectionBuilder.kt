package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberCompanyMemberTodosConnectionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CompanyMemberCompanyMemberTodosConnectionMap>(customScalarAdapters) {
  /**
   * Set at construction so every built map carries the type name, unless it is overwritten later.
   */
  init {
    __typename = "CompanyMemberCompanyMemberTodosConnection"
  }

  /**
   * Stored in the map under the key "nodes". Reading it before assigning it throws
   * NoSuchElementException.
   */
  var nodes: List<CompanyMemberTodosMap> by __fields

  override fun build(): CompanyMemberCompanyMemberTodosConnectionMap =
      CompanyMemberCompanyMemberTodosConnectionMap(__fields)
}
