@file:JvmName("StrideHealthKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds [StrideHealthMap] using a [StrideHealthBuilder] lambda.
 */
inline fun BuilderScope.buildStrideHealth(block: StrideHealthBuilder.() -> Unit): StrideHealthMap = StrideHealthBuilder(customScalarAdapters).apply(block).build()
