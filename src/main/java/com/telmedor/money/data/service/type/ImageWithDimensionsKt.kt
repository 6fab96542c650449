/*
 * Runs the block on a fresh builder using the scope's adapters, then returns the built map.
 */
@file:JvmName("ImageWithDimensionsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildImageWithDimensions(block: ImageWithDimensionsBuilder.() -> Unit) : ImageWithDimensionsMap =
      ImageWithDimensionsBuilder(customScalarAdapters).apply { block()}.build()
