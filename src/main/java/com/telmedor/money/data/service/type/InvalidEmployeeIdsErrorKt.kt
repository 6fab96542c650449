/*
 * BuilderScope shortcut: it creates an InvalidEmployeeIdsErrorBuilder with the scope's adapters,
 * applies the block, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildInvalidEmployeeIdsError(block: InvalidEmployeeIdsErrorBuilder.() -> Unit):
    InvalidEmployeeIdsErrorMap = InvalidEmployeeIdsErrorBuilder(customScalarAdapters).apply(block)
    .build()
