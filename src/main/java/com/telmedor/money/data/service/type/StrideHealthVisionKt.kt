@file:JvmName("StrideHealthVisionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds [StrideHealthVisionMap] using a [StrideHealthVisionBuilder] lambda.
 */
inline fun BuilderScope.buildStrideHealthVision(block: StrideHealthVisionBuilder.() -> Unit):
    StrideHealthVisionMap = StrideHealthVisionBuilder(customScalarAdapters).apply(block).build()
