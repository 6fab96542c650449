/*
 * Creates a payload builder with the scope's scalar adapters, applies the block, and returns the
 * built map.
 */
@file:JvmName("RequestTestNotificationPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRequestTestNotificationPayload(block:
    RequestTestNotificationPayloadBuilder.() -> Unit): RequestTestNotificationPayloadMap =
    RequestTestNotificationPayloadBuilder(customScalarAdapters).apply(block).build()
