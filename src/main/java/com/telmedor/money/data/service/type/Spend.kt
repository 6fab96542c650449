/*
 * Declares the Spend object type and the argument definitions for the fields that take arguments,
 * and serves as the factory for SpendBuilder. Each definition is named after its field plus its
 * argument. So a shared argument name such as month or year gets a separate definition for every
 * field that takes it. newBuilder hands the scalar adapters straight to a new SpendBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Spend {
  companion object : BuilderFactory<SpendBuilder> {
    /**
     * Each definition records only the argument name; the builder sets nothing else on it.
     */
    val __sortedSpendAndBudgetListForMonthYear_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month")
      .build()

    val __sortedSpendAndBudgetListForMonthYear_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year")
      .build()

    val __sortedSpendWithNoBudgetListForMonthYear_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month")
      .build()

    val __sortedSpendWithNoBudgetListForMonthYear_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year")
      .build()

    /**
     * The previous-month field takes async and categoryName in place of month and year.
     */
    val __spendForPreviousMonth_async: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("async")
      .build()

    val __spendForPreviousMonth_categoryName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryName")
      .build()

    /**
     * Of these fields, only the totals field takes limit alongside month and year.
     */
    val __totalsForMonthYear_limit: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("limit")
      .build()

    val __totalsForMonthYear_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month")
      .build()

    val __totalsForMonthYear_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year")
      .build()

    /**
     * This field pairs a categoryName with month and year, unlike the other month-year fields.
     */
    val __withBudgetForCategoryMonthYear_categoryName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryName")
      .build()

    val __withBudgetForCategoryMonthYear_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month")
      .build()

    val __withBudgetForCategoryMonthYear_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year")
      .build()

    /**
     * The object type is built from its name alone.
     */
    val type: ObjectType = ObjectType.Builder("Spend").build()

    /**
     * This is the BuilderFactory override, so the Spend companion can be passed wherever a
     * SpendBuilder factory is expected.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SpendBuilder =
        SpendBuilder(customScalarAdapters)
  }
}
