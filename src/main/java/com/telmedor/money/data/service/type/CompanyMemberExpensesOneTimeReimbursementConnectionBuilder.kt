/*
 * Collects fields for a reimbursement connection into the inherited field map through delegated
 * properties, and build() wraps that same map in the result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberExpensesOneTimeReimbursementConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMemberExpensesOneTimeReimbursementConnectionMap>(customScalarAdapters) {
  var nodes: List<OneTimeReimbursementMap> by __fields

  var pageInfo: PageInfoMap by __fields

  init {
    // Set at construction, so every built map carries this type name even when the block never
    // sets it.
    __typename = "CompanyMemberExpensesOneTimeReimbursementConnection"
  }

  override fun build(): CompanyMemberExpensesOneTimeReimbursementConnectionMap =
      CompanyMemberExpensesOneTimeReimbursementConnectionMap(__fields)
}
