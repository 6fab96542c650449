/*
 * Builds a ParafinBusinessMap by applying the block to a builder that uses the scope's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildParafinBusiness(block: ParafinBusinessBuilder.() -> Unit): ParafinBusinessMap {
    val builder = ParafinBusinessBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
