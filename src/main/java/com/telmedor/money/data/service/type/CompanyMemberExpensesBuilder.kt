/*
 * Collects field values for a CompanyMemberExpenses object in the shared field map and wraps them
 * into a CompanyMemberExpensesMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberExpensesBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMemberExpensesMap>(customScalarAdapters) {
  var approvableExpenses: CompanyMemberExpensesOneTimeReimbursementConnectionMap by
      __fields

  var categories: List<ExpenseCategoryMap?> by __fields

  var expenses: CompanyMemberExpensesOneTimeReimbursementConnectionMap by __fields

  init {
    // The type name is preset, so every built map carries it even if the caller sets no fields.
    __typename = "CompanyMemberExpenses"
  }

  override fun build(): CompanyMemberExpensesMap = CompanyMemberExpensesMap(`__fields`)
}
