/*
 * Collects the name field of a SpendBudgetingCategory into the inherited field map and wraps it as
 * a SpendBudgetingCategoryMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

@DataBuilderDsl
class SpendBudgetingCategoryBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<SpendBudgetingCategoryMap>(customScalarAdapters) {
  /**
   * Non-null, so it takes no null values, and goes through the TransactionCategoryName enum
   * adapter.
   */
  var name: TransactionCategoryName by BuilderProperty(TransactionCategoryName_ResponseAdapter)

  init {
    // Set in init so the typename is present before any field is assigned.
    __typename = "SpendBudgetingCategory"
  }

  override fun build(): SpendBudgetingCategoryMap = SpendBudgetingCategoryMap(__fields = __fields)
}
