/*
 * Collects Budget fields in the inherited field map and wraps them in a BudgetMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class BudgetBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BudgetMap>(customScalarAdapters) {
  init {
    __typename = "Budget"
  }

  /**
   * Converts through the USDollars scalar adapter, made nullable so the amount may be null.
   */
  var amountInDollars: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  override fun build(): BudgetMap = BudgetMap(__fields)
}
