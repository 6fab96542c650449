/*
 * DSL helper that runs block on a new OccupationCategoryBuilder using the scope's adapters and
 * returns the built map.
 */
@file:JvmName("OccupationCategoryKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOccupationCategory(block: OccupationCategoryBuilder.() -> Unit): OccupationCategoryMap =
    OccupationCategoryBuilder(customScalarAdapters).apply(block).build()
