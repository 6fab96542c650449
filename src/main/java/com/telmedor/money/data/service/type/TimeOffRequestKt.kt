/*
 * Builds a TimeOffRequestMap in a BuilderScope by applying the block to a new builder, then
 * calling build.
 */
@file:JvmName("TimeOffRequestKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTimeOffRequest(block: TimeOffRequestBuilder.() -> Unit):
    TimeOffRequestMap = TimeOffRequestBuilder(customScalarAdapters).apply(block).build()
