/*
 * Builder-scope shortcut: it creates a PushNotificationServiceErrorBuilder with the scope's scalar
 * adapters, applies the block, and returns the built map.
 */
@file:JvmName("PushNotificationServiceErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPushNotificationServiceError(block:
    PushNotificationServiceErrorBuilder.() -> Unit): PushNotificationServiceErrorMap =
    PushNotificationServiceErrorBuilder(customScalarAdapters).apply(block).build()
