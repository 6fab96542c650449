/*
 * Creates a payload builder from the scope's scalar adapters, runs the caller's block to assign
 * fields, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRemoveBudgetForCategoryPayload(block: RemoveBudgetForCategoryPayloadBuilder.() -> Unit):
    RemoveBudgetForCategoryPayloadMap =
    RemoveBudgetForCategoryPayloadBuilder(this.customScalarAdapters).apply(block).build()
