/*
 * Collects BudgetSettingQuestion field values in the inherited field map, keyed by property name,
 * and build wraps that map into a BudgetSettingQuestionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BudgetSettingQuestionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<BudgetSettingQuestionMap>(customScalarAdapters) {
  /**
   * Runs at construction, before any DSL block, so the type name is set first.
   */
  init {
    __typename = "BudgetSettingQuestion"
  }

  /**
   * Reading a property that was never assigned throws, because the map delegate finds no key.
   */
  var actionText: String by __fields

  var suggestionText: String by __fields

  var title: String by __fields

  override fun build(): BudgetSettingQuestionMap = BudgetSettingQuestionMap(__fields)
}
