/*
 * Creates a payload builder with the scope's custom scalar adapters, runs the caller's block on it
 * and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMobilePushAuthSendDeniedWithLockEmailPayload(block:
    MobilePushAuthSendDeniedWithLockEmailPayloadBuilder.() -> Unit):
    MobilePushAuthSendDeniedWithLockEmailPayloadMap =
    MobilePushAuthSendDeniedWithLockEmailPayloadBuilder(customScalarAdapters =
    customScalarAdapters).apply(block).build()
