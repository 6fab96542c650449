/*
 * Creates a builder with the scope's scalar adapters, applies the block, and returns the built
 * map.
 */
@file:JvmName("IdVerificationDocumentKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildIdVerificationDocument(block: IdVerificationDocumentBuilder.() -> Unit) : IdVerificationDocumentMap =
      IdVerificationDocumentBuilder(customScalarAdapters).apply {
            block()}.build()
