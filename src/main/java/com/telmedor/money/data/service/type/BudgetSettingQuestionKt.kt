/*
 * Creates a builder with the scope's adapters, runs the block to set fields, then builds the map.
 */
@file:JvmName("BudgetSettingQuestionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBudgetSettingQuestion(block: BudgetSettingQuestionBuilder.() -> Unit): BudgetSettingQuestionMap = BudgetSettingQuestionBuilder(customScalarAdapters).apply(block).build()
