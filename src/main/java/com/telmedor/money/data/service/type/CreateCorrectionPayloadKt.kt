/*
 * Builds a union payload map, applying the caller's typename after the block so it overrides any
 * __typename the block assigned.
 */
@file:JvmName("CreateCorrectionPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherCreateCorrectionPayload(typename: String, block: OtherCreateCorrectionPayloadBuilder.() -> Unit) : OtherCreateCorrectionPayloadMap = OtherCreateCorrectionPayloadBuilder(customScalarAdapters).apply(block).apply {
  __typename = typename
}.build()
