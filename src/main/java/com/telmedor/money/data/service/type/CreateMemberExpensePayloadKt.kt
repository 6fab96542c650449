/*
 * Builds a CreateMemberExpensePayloadMap in one call: a new builder using the scope's scalar
 * adapters runs the block, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCreateMemberExpensePayload(block: CreateMemberExpensePayloadBuilder.() -> Unit):
        CreateMemberExpensePayloadMap {
    val builder = CreateMemberExpensePayloadBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
