/*
 * Names the BudgetSettingQuestion object type, and its companion factory creates builders that
 * collect field values for that type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BudgetSettingQuestion {
  companion object : BuilderFactory<BudgetSettingQuestionBuilder> {
    public val type: ObjectType = ObjectType.Builder("BudgetSettingQuestion").build()

    /**
     * Each call returns a new builder, so separate builds start from separate instances.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        BudgetSettingQuestionBuilder(customScalarAdapters)
  }
}
