/*
 * Gives builder scopes a DSL entry point that applies the block with the scope's scalar adapters
 * and returns the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildStagedShift(block: StagedShiftBuilder.() -> Unit): StagedShiftMap =
		StagedShiftBuilder(customScalarAdapters).apply(block).build()
