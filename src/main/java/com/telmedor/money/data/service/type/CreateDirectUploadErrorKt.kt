/*
 * Creates a builder from the scope's scalar adapters, applies the block, and returns the built
 * error map.
 */
@file:JvmName("CreateDirectUploadErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCreateDirectUploadError(block: CreateDirectUploadErrorBuilder.() -> Unit) : CreateDirectUploadErrorMap = CreateDirectUploadErrorBuilder(customScalarAdapters).apply(block).build()
